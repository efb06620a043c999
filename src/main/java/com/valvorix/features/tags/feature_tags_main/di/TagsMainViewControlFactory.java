/*
 * Dagger factory for TagsMainViewControl. Each get() calls the module's provideViewControl again
 * and rejects null with NullPointerException. The component wraps this factory in
 * DoubleCheck.lazy, so the module is asked at most once per fragment injection.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.features.tags.feature_tags_main.presentation.view_control.TagsMainViewControl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagsMainViewControlFactory implements Factory<TagsMainViewControl> {
    private final TagsMainModule module;

    public TagsMainViewControlFactory(TagsMainModule module) {
        this.module = module;
    }

    public static TagsMainViewControl provideViewControl(TagsMainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideViewControl());
    }

    public static TagsMainViewControlFactory create(TagsMainModule module) {
        return new TagsMainViewControlFactory(module);
    }

    @Override // javax.inject.Provider
    public TagsMainViewControl get() {
        return provideViewControl(this.module);
    }
}
