/*
 * Sets the fragment's injected fields one at a time through static methods, each storing its
 * argument directly in a field of CommentsScreenFragment.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments;

import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModelFactory;

import dagger.Lazy;

public abstract class CommentsScreenInjector {
    public static void injectDelegateFactory(CommentsScreenFragment instance, Lazy delegateFactory) {
        // Lazy values are stored unresolved, so the delegate factory and the value placed in
        // screensCounter are created only when the fragment first calls get on them.
        instance.adsDelegatesProvider = delegateFactory;
    }

    public static void injectPresenter(CommentsScreenFragment instance, CommentsPresenter presenter) {
        instance.commentsUIController = presenter;
    }

    public static void injectAdapterFactory(CommentsScreenFragment instance, Lazy adapterFactory) {
        instance.screensCounter = adapterFactory;
    }

    public static void injectViewModel(CommentsScreenFragment instance, CommentsScreenViewModelFactory viewModel) {
        instance.viewModelFactory = viewModel;
    }
}
