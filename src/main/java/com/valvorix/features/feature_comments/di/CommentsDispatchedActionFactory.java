/*
 * Builds the pending-action store for the comments feature through dependency injection: get pulls
 * a comments repository and a dispatcher provider from the two stored providers and passes them to
 * the static provideDispatchedAction. That method asks the module's createSendCommentInteractor
 * for the instance. The static create and provide methods let calling code either hold a factory
 * or call the module directly.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.PendingActionStore;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsDispatchedActionFactory implements Factory {
    private final CommentsFeatureModule module;
    private final Provider repositoryProvider;
    private final Provider dispatchersProvider;

    public CommentsDispatchedActionFactory(CommentsFeatureModule module, Provider repositoryProvider, Provider dispatchersProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static CommentsDispatchedActionFactory create(CommentsFeatureModule module, Provider repositoryProvider, Provider dispatchersProvider) {
        return new CommentsDispatchedActionFactory(module, repositoryProvider, dispatchersProvider);
    }

    public static PendingActionStore provideDispatchedAction(CommentsFeatureModule module, CommentsRepository repository, DispatcherProvider dispatchers) {
        // checkNotNullFromProvides throws if the module returns null, so a null store never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.createSendCommentInteractor(repository, dispatchers));
    }

    @Override
    public PendingActionStore get() {
        return provideDispatchedAction(module, (CommentsRepository) this.repositoryProvider.get(), (DispatcherProvider) this.dispatchersProvider.get());
    }
}
