/*
 * Wires a DiscussionUIMapper from the provider into
 * FeatureProfileModule.provideDiscussionStateUpdater; get() delegates to the static provide
 * method, which component code may also call directly with a mapper it already holds.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateUpdater;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DiscussionStateUpdater; its only dependency is the DiscussionUIMapper
 * supplied by the provider.
 */
public final class DiscussionStateFactory implements Factory {
    private final FeatureProfileModule component;
    /**
     * Raw provider; get() casts its value to DiscussionUIMapper, so a provider bound to another
     * type fails there with ClassCastException.
     */
    private final Provider provider;

    public DiscussionStateFactory(FeatureProfileModule featureProfileModule, Provider provider) {
        this.component = featureProfileModule;
        this.provider = provider;
    }

    public static DiscussionStateFactory create(FeatureProfileModule featureProfileModule, Provider provider) {
        return new DiscussionStateFactory(featureProfileModule, provider);
    }

    public static DiscussionStateUpdater provideDiscussionState(FeatureProfileModule featureProfileModule, DiscussionUIMapper discussionUIMapper) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null updater never reaches injection sites.
        return Preconditions.checkNotNullFromProvides(featureProfileModule.provideDiscussionStateUpdater(discussionUIMapper));
    }

    @Override // javax.inject.Provider
    public DiscussionStateUpdater get() {
        // The mapper is resolved before the module is called, so a failure in the mapper's own
        // construction surfaces here.
        return provideDiscussionState(this.component, (DiscussionUIMapper) this.provider.get());
    }
}
