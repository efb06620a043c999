/*
 * Builds a DiscussionCommentsInteractor for a Dagger graph from a CommentsRepository and leaves
 * construction to the module's provideDiscussionCommentsInteractor. get() pulls the repository
 * from its provider and routes through the static provide method, which rejects a null module
 * result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsLoadInteractorFactory implements Factory<DiscussionCommentsInteractor> {
    private final FeatureProfileModule component;

    /**
     * Stored unresolved; its get() runs only when this factory's get() is called.
     */
    private final Provider<CommentsRepository> repositoryProvider;

    public DiscussionsLoadInteractorFactory(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        this.component = component;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsLoadInteractorFactory create(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        return new DiscussionsLoadInteractorFactory(component, repositoryProvider);
    }

    public static DiscussionCommentsInteractor provideDiscussionsLoadInteractor(
            FeatureProfileModule component,
            CommentsRepository repository) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // the failure shows up here rather than at the consumer.
        return Preconditions.checkNotNullFromProvides(component.provideDiscussionCommentsInteractor(repository));
    }

    @Override
    public DiscussionCommentsInteractor get() {
        return provideDiscussionsLoadInteractor(component, repositoryProvider.get());
    }
}
