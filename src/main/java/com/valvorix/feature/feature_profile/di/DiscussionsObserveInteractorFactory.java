/*
 * Produces a DiscussionsInteractor for a Dagger graph by passing a CommentsRepository, fetched
 * from a provider, to the module's provideDiscussionsInteractor. The static create and provide
 * methods let a component wire up the factory, or call the module path directly with a repository
 * it already holds.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsObserveInteractorFactory implements Factory<DiscussionsInteractor> {
    /**
     * The module instance that every get() delegates to; it is never replaced after construction.
     */
    private final FeatureProfileModule component;

    private final Provider<CommentsRepository> repositoryProvider;

    public DiscussionsObserveInteractorFactory(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        this.component = component;
        this.repositoryProvider = repositoryProvider;
    }

    public static DiscussionsObserveInteractorFactory create(
            FeatureProfileModule component,
            Provider<CommentsRepository> repositoryProvider) {
        return new DiscussionsObserveInteractorFactory(component, repositoryProvider);
    }

    public static DiscussionsInteractor provideDiscussionsObserveInteractor(
            FeatureProfileModule component,
            CommentsRepository repository) {
        return Preconditions.checkNotNullFromProvides(component.provideDiscussionsInteractor(repository));
    }

    @Override
    public DiscussionsInteractor get() {
        // Each call fetches a repository anew; whether instances are shared depends on that
        // provider and on the module.
        return provideDiscussionsObserveInteractor(component, repositoryProvider.get());
    }
}
