/*
 * Dagger factory creating the CommentCountNotificator through
 * AppModule.provideCommentAddedNotificationInteractor, given the DispatcherProvider it resolves on
 * each get. A null from the module fails at once with NullPointerException instead of reaching the
 * caller. The instance is kept by the component's DoubleCheck wrapper, not by this factory.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CommentCountNotificatorFactory implements Factory<CommentCountNotificator> {

    private final AppModule appModule;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public CommentCountNotificatorFactory(AppModule appModule,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.appModule = appModule;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CommentCountNotificator get() {
        // dispatcherProvider.get() runs before the module call, so the dispatcher provider is
        // built first if it does not exist yet.
        return provideCommentCountNotificator(appModule, dispatcherProvider.get());
    }

    public static CommentCountNotificatorFactory create(AppModule appModule,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new CommentCountNotificatorFactory(appModule, dispatcherProvider);
    }

    public static CommentCountNotificator provideCommentCountNotificator(AppModule instance,
            DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommentAddedNotificationInteractor(dispatcherProvider));
    }
}
