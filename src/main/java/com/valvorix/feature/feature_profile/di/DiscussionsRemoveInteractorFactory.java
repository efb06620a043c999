/*
 * Hands a Dagger graph a DiscussionCommentsPageInteractor, made by the module's
 * provideDiscussionCommentsPageInteractor from a CommentsRepository. get() resolves the
 * repository, then the static provide method calls the module and fails fast with
 * NullPointerException on a null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsPageInteractor;
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsRemoveInteractorFactory implements Factory<DiscussionCommentsPageInteractor> {
    private final FeatureProfileModule component;

    /**
     * Held as a Provider rather than a repository, so resolution waits until get() runs.
     */
    private final Provider<CommentsRepository> repositoryProvider;

    public DiscussionsRemoveInteractorFactory(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        this.component = component;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsRemoveInteractorFactory create(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        return new DiscussionsRemoveInteractorFactory(component, repositoryProvider);
    }

    public static DiscussionCommentsPageInteractor provideDiscussionsRemoveInteractor(
            FeatureProfileModule component,
            CommentsRepository repository) {
        return Preconditions.checkNotNullFromProvides(component.provideDiscussionCommentsPageInteractor(repository));
    }

    @Override
    public DiscussionCommentsPageInteractor get() {
        // The repository provider is invoked before the module method, so a failure there surfaces
        // before any interactor is built.
        return provideDiscussionsRemoveInteractor(component, repositoryProvider.get());
    }
}
