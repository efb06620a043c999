/*
 * Creates a DiscussionUIMapper by passing a ResourceManager, fetched from the provider, to
 * FeatureProfileModule.provideDiscussionUIMapper, with create building the factory and the static
 * provide method usable without one.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionUIMapperFactory implements Factory {
    private final FeatureProfileModule component;
    /**
     * Expected to supply a ResourceManager; get() casts whatever it returns.
     */
    private final Provider provider;

    public DiscussionUIMapperFactory(FeatureProfileModule featureProfileModule, Provider provider) {
        this.component = featureProfileModule;
        this.provider = provider;
    }

    public static DiscussionUIMapperFactory create(FeatureProfileModule featureProfileModule, Provider provider) {
        return new DiscussionUIMapperFactory(featureProfileModule, provider);
    }

    public static DiscussionUIMapper provideDiscussionUIMapper(FeatureProfileModule featureProfileModule, ResourceManager resourceManager) {
        // A null result from the module is turned into a NullPointerException rather than
        // returned.
        return Preconditions.checkNotNullFromProvides(featureProfileModule.provideDiscussionUIMapper(resourceManager));
    }

    @Override // javax.inject.Provider
    public DiscussionUIMapper get() {
        // Runs the provider and module on every call with no caching, so scoping, if any, must
        // come from the component.
        return provideDiscussionUIMapper(this.component, (ResourceManager) this.provider.get());
    }
}
