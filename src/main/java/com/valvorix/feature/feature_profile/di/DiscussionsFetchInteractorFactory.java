/*
 * Supplies a DiscussionLoadInteractor to a Dagger graph: get() resolves a CommentsRepository from
 * its provider and hands it to the module's provideDiscussionLoadInteractor. The static provide
 * method carries the null check, so callers that already hold a repository can use it directly.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionLoadInteractor;
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsFetchInteractorFactory implements Factory<DiscussionLoadInteractor> {
    private final FeatureProfileModule component;

    /**
     * Resolved only inside get(), so building the factory never touches the repository.
     */
    private final Provider<CommentsRepository> repositoryProvider;

    public DiscussionsFetchInteractorFactory(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        this.component = component;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsFetchInteractorFactory create(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        return new DiscussionsFetchInteractorFactory(component, repositoryProvider);
    }

    public static DiscussionLoadInteractor provideDiscussionsFetchInteractor(
            FeatureProfileModule component,
            CommentsRepository repository) {
        return Preconditions.checkNotNullFromProvides(component.provideDiscussionLoadInteractor(repository));
    }

    @Override
    public DiscussionLoadInteractor get() {
        // Nothing is cached here; each call asks the provider again and runs the module method
        // again, and a null result throws NullPointerException.
        return provideDiscussionsFetchInteractor(component, repositoryProvider.get());
    }
}
