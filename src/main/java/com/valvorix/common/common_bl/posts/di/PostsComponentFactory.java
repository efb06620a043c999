/*
 * Builds the posts feature component by hand. The builder takes a PostsDependencies, and build
 * returns a PostsComponent2 whose two getters each assemble a PostsRepository from those
 * dependencies and pass it to a static provider. dependencies must be called before build. The
 * component stores only the module and the dependencies, not any repository.
 */
package com.valvorix.common.common_bl.posts.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;

/**
 * Фабрика для компонента фичи "Посты"
 */
public abstract class PostsComponentFactory {
    public static PostsComponentBuilder builder() {
        return new PostsComponentBuilder();
    }

    public static final class PostsComponentBuilder {
        /**
         * Stays null until build puts a new PostsModule2 in it.
         */
        private PostsModule2 repositoryModule;
        private PostsDependencies postsDependencies;

        private PostsComponentBuilder() { }

        @SuppressWarnings("UnusedReturnValue")
        public PostsComponentBuilder dependencies(PostsDependencies postsDependencies) {
            // A null argument fails here with NullPointerException; calling again replaces the
            // stored dependencies.
            this.postsDependencies = checkNotNull(postsDependencies);
            return this;
        }

        public PostsComponent2 build() {
            if (repositoryModule == null) {
                this.repositoryModule = new PostsModule2();
            }

            // Throws IllegalStateException naming PostsDependencies if dependencies was never
            // called.
            checkBuilderRequirement(postsDependencies, PostsDependencies.class);
            return new PostsComponentImpl(this.repositoryModule, this.postsDependencies);
        }
    }

    private static final class PostsComponentImpl extends PostsComponent2 {
        private final PostsModule2 repositoryModule;
        private final PostsDependencies dependencies;
        private final PostsComponentImpl self = this;

        private PostsComponentImpl(PostsModule2 repositoryModuleParam, PostsDependencies dependenciesParam) {
            this.repositoryModule = repositoryModuleParam;
            this.dependencies = dependenciesParam;
        }

        /**
         * Builds a new repository through createPostsRepository on each call, as getPostsLoader
         * below does too.
         */
        @Override
        public GetTagPostsInteractor getPostsRefresher() {
            return PostsRefresherFactory.provideGetPostsPageUseCase(repositoryModule, createPostsRepository());
        }

        @Override
        public GetTagPopularPostsInteractor getPostsLoader() {
            return PostsLoaderFactory.provideGetPostsUseCase(repositoryModule, createPostsRepository());
        }

        /**
         * The arguments must follow the provider's order: remote source, main settings, user
         * settings, result handler. Each one throws NullPointerException if its getter returns
         * null.
         */
        private PostsRepository createPostsRepository() {
            return PostsRepositoryFactory.providePostsRepository(repositoryModule,
                    checkNotNullFromComponent(dependencies.getPostsRemoteSource()),
                    checkNotNullFromComponent(dependencies.getMainSettingsStore()),
                    checkNotNullFromComponent(dependencies.getUserSettingsStore()),
                    checkNotNullFromComponent(dependencies.getResultHandler()));
        }
    }
}
