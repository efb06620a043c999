/*
 * Static injection helpers for TagsMainFragment: each method writes one dependency straight into a
 * package-visible field of the given fragment. They have to run before the fragment reads those
 * fields. Dagger's Lazy wrappers delay creating the screens counter and the view control until
 * get() is first called on them.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen;

import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.TagsMainViewControl;
import dagger.Lazy;

/**
 * Field setters used by the component; the fragment fields must stay non-private for these
 * assignments to compile.
 */
public abstract class TagsMainFragmentInjector {

    public static void injectViewModel(TagsMainFragment instance, TagsMainFragment.ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectScreensCounter(TagsMainFragment instance, Lazy<ScreensCounter> screensCounter) {
        instance.screensCounter = screensCounter;
    }

    public static void injectPagesProvider(TagsMainFragment instance, TagsMainPagesProvider tagsMainPagesProvider) {
        instance.tagsMainPagesProvider = tagsMainPagesProvider;
    }

    public static void injectTagsHeaderScreenProvider(TagsMainFragment instance, TagHeaderFragmentFactory tagsHeaderScreenProvider) {
        instance.tagsHeaderScreenProvider = tagsHeaderScreenProvider;
    }

    /**
     * The view control is stored in the field named appBarScrollViewController, not in a field
     * named after this method.
     */
    public static void injectViewControl(TagsMainFragment instance, Lazy<TagsMainViewControl> appBarScrollViewController) {
        instance.appBarScrollViewController = appBarScrollViewController;
    }
}
