/*
 * Offers only a static method that asks the module for an UpdateIndicatorView given a
 * ResourceManager. The class is abstract and defines no get, so the component calls
 * provideUpdateIndicator directly.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator.UpdateIndicatorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateIndicatorFactory implements Factory {

    public static UpdateIndicatorView provideUpdateIndicator(NewsFeedModule instance, ResourceManager resourceManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateIndicator(resourceManager));
    }
}
