/*
 * Static-only entry that asks the module for the pages provider, given a resource manager, and
 * rejects a null result with NullPointerException. The component calls it on every fragment
 * injection.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TagsMainPagesProviderFactory implements Factory<TagsMainPagesProvider> {
    public static TagsMainPagesProvider providePagesProvider(TagsMainModule instance, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.providePagesProvider(resourceManager));
    }
}
