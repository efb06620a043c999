/*
 * Builds the discussions component from DiscussionsDependencies: the builder requires them and
 * creates the module, and the component keeps both. Each interactor request reads the result
 * handler, user source and news source from the dependencies. DiscussionsModule then builds a new
 * interactor from them, and nothing is cached between requests.
 */
package com.valvorix.common.common_bl.discussions.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import dagger.internal.Preconditions;

public final class DaggerDiscussionsComponent {
    private DaggerDiscussionsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DiscussionsModule module;
        private DiscussionsDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(DiscussionsDependencies discussionsDependencies) {
            // Null is rejected at once with NullPointerException.
            this.dependencies = Preconditions.checkNotNull(discussionsDependencies);
            return this;
        }

        public DiscussionsComponent build() {
            // No setter sets the module, so each build creates a new DiscussionsModule.
            if (module == null) {
                module = new DiscussionsModule();
            }
            // Throws IllegalStateException if setDependencies was never called.
            Preconditions.checkBuilderRequirement(dependencies, DiscussionsDependencies.class);
            return new DiscussionsComponentImpl(module, dependencies);
        }
    }

    private static final class DiscussionsComponentImpl implements DiscussionsComponent {
        private final DiscussionsModule module;
        private final DiscussionsDependencies dependencies;

        private DiscussionsComponentImpl(DiscussionsModule module, DiscussionsDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor() {
            // The argument order must match the module method: result handler, user source, news
            // source. A null from any getter or from the module throws NullPointerException.
            return Preconditions.checkNotNullFromProvides(module.provideGetUnreadDiscussionsCountInteractor(
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserNetworkSource())));
        }
    }
}
