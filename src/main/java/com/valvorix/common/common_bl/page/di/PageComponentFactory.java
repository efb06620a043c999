/*
 * Builds the page dependency graph. Callers take a Builder, pass PageDependencies to
 * setDependencies, then call build to get a PageComponentImpl typed as PageComponent2. Each
 * pageUseCase call obtains a repository through PageInteractorFactory from the stored module and
 * dependencies. It then wraps that repository via PageUseCaseFactory.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_bl.page.domen.PageRepository;
import dagger.internal.Preconditions;

public abstract class PageComponentFactory {
    private static final class PageComponentImpl extends PageComponent2 {
        private final PageComponentImpl pageComponentImpl = this;
        private final PageModule pageModule;
        private final PageDependencies pageDependencies;

        /**
         * Reads the result handler, settings and item source in the order PageInteractorFactory
         * expects. No repository is cached, and a null from any getter throws NullPointerException
         * here rather than at build.
         */
        private PageRepository pageInteractor() {
            return PageInteractorFactory.providePageInteractor(this.pageModule,
                    Preconditions.checkNotNullFromComponent(this.pageDependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(this.pageDependencies.getSettings()),
                    Preconditions.checkNotNullFromComponent(this.pageDependencies.getItemSource()));
        }

        @Override
        public GetPageShareLinkInteractor pageUseCase() {
            return PageUseCaseFactory.providePageUseCase(this.pageModule, pageInteractor());
        }

        private PageComponentImpl(PageModule pageModule, PageDependencies pageDependencies) {
            this.pageModule = pageModule;
            this.pageDependencies = pageDependencies;
        }
    }

    public static final class Builder {
        private PageDependencies dependencies;
        private PageModule pageModule;

        /**
         * No module setter exists, so build supplies a default PageModule. If setDependencies was
         * never called, checkBuilderRequirement throws IllegalStateException.
         */
        public PageComponent2 build() {
            if (this.pageModule == null) {
                this.pageModule = new PageModule();
            }
            Preconditions.checkBuilderRequirement(this.dependencies, PageDependencies.class);
            return new PageComponentImpl(this.pageModule, this.dependencies);
        }

        public Builder setDependencies(PageDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
