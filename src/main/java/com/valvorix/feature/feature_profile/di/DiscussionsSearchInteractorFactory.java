/*
 * Provides a DiscussionByIdInteractor to a Dagger graph, built by the module's
 * provideDiscussionByIdInteractor from a CommentsRepository. create wraps the module and the
 * repository provider; get() resolves the repository and delegates to the static provide method,
 * which also serves callers that already hold a repository.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionByIdInteractor;
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsSearchInteractorFactory implements Factory<DiscussionByIdInteractor> {
    private final FeatureProfileModule component;

    private final Provider<CommentsRepository> repositoryProvider;

    public DiscussionsSearchInteractorFactory(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        this.component = component;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsSearchInteractorFactory create(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        return new DiscussionsSearchInteractorFactory(component, repositoryProvider);
    }

    public static DiscussionByIdInteractor provideDiscussionsSearchInteractor(
            FeatureProfileModule component,
            CommentsRepository repository) {
        // A null from the module becomes a NullPointerException here, so consumers can rely on a
        // non-null interactor.
        return Preconditions.checkNotNullFromProvides(component.provideDiscussionByIdInteractor(repository));
    }

    @Override
    public DiscussionByIdInteractor get() {
        // No memoization: repeated calls repeat the whole resolution.
        return provideDiscussionsSearchInteractor(component, repositoryProvider.get());
    }
}
