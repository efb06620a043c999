/*
 * Supplies a CommentsComponent by taking CommentsDependencies from one provider and passing them
 * to AppServicesModule.provideFeatureCommentsApi; a null result is rejected with a
 * NullPointerException.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_comments.di.CommentsComponent;
import com.valvorix.features.feature_comments.di.CommentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsFactory implements Factory<CommentsComponent> {
    private final AppServicesModule module;

    private final Provider commentsProvider;

    public CommentsFactory(final AppServicesModule module, final Provider commentsProvider) {
        this.module = module;
        this.commentsProvider = commentsProvider;
    }

    public static CommentsFactory create(final AppServicesModule module, final Provider commentsProvider) {
        return new CommentsFactory(module, commentsProvider);
    }

    public static CommentsComponent provideComments(final AppServicesModule instance, final CommentsDependencies commentsProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureCommentsApi(commentsProvider));
    }

    @Override
    public CommentsComponent get() {
        // The raw provider result is cast to CommentsDependencies. Each get() fetches it again and
        // calls the module again, storing nothing here.
        return provideComments(module, (CommentsDependencies) commentsProvider.get());
    }
}
