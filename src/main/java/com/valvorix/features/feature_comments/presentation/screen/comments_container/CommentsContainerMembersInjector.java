/*
 * Static setters that assign injected values straight into fields of a CommentsContainerFragment.
 * Each method writes one field and returns nothing, so those fields stay unset until a caller runs
 * the matching setter.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container;

import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModelFactory;

import dagger.Lazy;

public abstract class CommentsContainerMembersInjector {

    /**
     * The Lazy is stored unresolved, so its value is produced only when the fragment first asks
     * for it.
     */
    public static void injectAdsDelegateFactory(CommentsContainerFragment instance, Lazy commentsContainerFactory) {
        instance.dependencyProvider = commentsContainerFactory;
    }

    public static void injectScreensCounter(CommentsContainerFragment instance, Lazy navigator) {
        instance.screensCounter = navigator;
    }

    public static void injectViewModel(CommentsContainerFragment instance, CommentsContainerViewModelFactory viewModel) {
        instance.viewModelFactory = viewModel;
    }
}
