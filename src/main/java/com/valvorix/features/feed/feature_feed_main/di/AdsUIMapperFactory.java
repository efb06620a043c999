/*
 * Dagger factory that supplies an AdsBookmakersListMapper by delegating to the feature module's
 * provideAdBookmakersWidgetUIMapper. It takes no other inputs, so get() only forwards the stored
 * module.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper;

public final class AdsUIMapperFactory implements dagger.internal.Factory {
    private final FeatureFeedMainModule component;

    public AdsUIMapperFactory(FeatureFeedMainModule component) {
        this.component = component;
    }

    /**
     * The result of the module call is passed through Preconditions.checkNotNullFromProvides and cast before it is
     * returned.
     */
    public static AdsBookmakersListMapper provideAdsUIMapper(FeatureFeedMainModule component) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException here, so dependents never receive a null mapper.
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideAdBookmakersWidgetUIMapper());
    }

    public static AdsUIMapperFactory create(FeatureFeedMainModule component) {
        return new AdsUIMapperFactory(component);
    }

    @Override
    public AdsBookmakersListMapper get() {
        return provideAdsUIMapper(this.component);
    }
}
