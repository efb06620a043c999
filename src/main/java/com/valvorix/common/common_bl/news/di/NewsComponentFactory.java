/*
 * Builds the news dependency graph. Callers take a Builder, pass NewsDependencies to
 * setDependencies, then call build, which returns a NewsComponentImpl typed as
 * NewsComponentHolder. Each loader request first gets a repository through NewsInteractorFactory,
 * using the stored module and dependencies. It then wraps that repository with the matching
 * use-case factory.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_bl.news.domain.NewsDetailLoader;
import com.valvorix.common.common_bl.news.domain.NewsPageLoader;
import com.valvorix.common.common_bl.news.domain.NewsRepository;
import dagger.internal.Preconditions;

public abstract class NewsComponentFactory {
    private static final class NewsComponentImpl extends NewsComponentHolder {
        private final NewsComponentImpl newsComponentImpl = this;
        private final NewsModule newsModule;
        private final NewsDependencies newsDependencies;

        /**
         * Reads all three collaborators from the dependencies on every call and caches nothing, so
         * each loader request triggers its own provideNewsRepository call. A null from any getter
         * throws NullPointerException here, not at build time.
         */
        private NewsRepository newsRepository() {
            return NewsInteractorFactory.provideNewsInteractor(this.newsModule,
                    Preconditions.checkNotNullFromComponent(this.newsDependencies.getNewsFeedSource()),
                    Preconditions.checkNotNullFromComponent(this.newsDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(this.newsDependencies.getResultHandler()));
        }

        @Override
        public NewsDetailLoader newsDetailUseCase() {
            return NewsDetailUseCaseFactory.provideNewsDetailUseCase(this.newsModule, newsRepository());
        }

        @Override
        public NewsPageLoader newsListUseCase() {
            return NewsListUseCaseFactory.provideNewsListUseCase(this.newsModule, newsRepository());
        }

        private NewsComponentImpl(NewsModule newsModule, NewsDependencies newsDependencies) {
            this.newsModule = newsModule;
            this.newsDependencies = newsDependencies;
        }
    }

    public static final class Builder {
        private NewsDependencies dependencies;
        private NewsModule newsModule;

        public Builder setDependencies(NewsDependencies newsDependencies) {
            this.dependencies = Preconditions.checkNotNull(newsDependencies);
            return this;
        }

        /**
         * The builder has no module setter, so build creates a default NewsModule and reuses it on
         * later builds. It throws IllegalStateException if setDependencies was never called.
         */
        public NewsComponentHolder build() {
            if (this.newsModule == null) {
                this.newsModule = new NewsModule();
            }
            Preconditions.checkBuilderRequirement(this.dependencies, NewsDependencies.class);
            return new NewsComponentImpl(this.newsModule, this.dependencies);
        }

        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
