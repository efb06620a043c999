/*
 * Supplies the comment action interactor for injection: get fetches a repository from the stored
 * provider and passes it, with the module, to provideAction, which calls the module's
 * createCommentActionInteractor.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor;
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsPrimaryActionFactory implements Factory {
    private final CommentsFeatureModule module;
    private final Provider repositoryProvider;

    public CommentsPrimaryActionFactory(CommentsFeatureModule module, Provider repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static CommentsPrimaryActionFactory create(CommentsFeatureModule module, Provider repositoryProvider) {
        return new CommentsPrimaryActionFactory(module, repositoryProvider);
    }

    public static ContentActionInteractor provideAction(CommentsFeatureModule module, CommentsRepository repository) {
        // A null result from the module is rejected here with an exception instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.createCommentActionInteractor(repository));
    }

    @Override
    public ContentActionInteractor get() {
        // The raw provider result is cast to CommentsRepository, so a provider bound to another
        // type fails here with ClassCastException.
        return provideAction(module, (CommentsRepository) this.repositoryProvider.get());
    }
}
