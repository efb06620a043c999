/*
 * Supplies the ContentActionWithExtraInteractor: get fetches a repository from the stored provider
 * and passes it, with the module, to provideAction. That method calls the module's
 * createCommentUpdateInteractor, not the method used for the plain action interactor.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor;
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsSecondaryActionFactory implements Factory {
    private final CommentsFeatureModule module;
    private final Provider repositoryProvider;

    public CommentsSecondaryActionFactory(CommentsFeatureModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static CommentsSecondaryActionFactory create(CommentsFeatureModule module, Provider repositoryProvider) {
        return new CommentsSecondaryActionFactory(module, repositoryProvider);
    }

    public static ContentActionWithExtraInteractor provideAction(CommentsFeatureModule module, CommentsRepository repository) {
        // A null from the module is rejected with an exception, so callers of get never receive
        // null.
        return Preconditions.checkNotNullFromProvides(module.createCommentUpdateInteractor(repository));
    }

    @Override
    public ContentActionWithExtraInteractor get() {
        // The repository is fetched again on each get call, and whether it is shared depends on
        // how that provider is scoped.
        return provideAction(module, (CommentsRepository) this.repositoryProvider.get());
    }
}
