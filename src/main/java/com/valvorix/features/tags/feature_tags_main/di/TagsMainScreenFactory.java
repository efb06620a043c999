/*
 * Static-only access to the module's provideScreenHelper, which yields the tag header fragment
 * factory. A null result throws NullPointerException instead of reaching the fragment.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagHeaderFragmentFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagsMainScreenFactory implements Factory<TagHeaderFragmentFactory> {
    public static TagHeaderFragmentFactory provideScreen(TagsMainModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenHelper());
    }
}
