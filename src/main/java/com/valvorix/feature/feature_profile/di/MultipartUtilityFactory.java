/*
 * Supplies a MultipartUtility from FeatureProfileModule with no other dependencies; the factory
 * keeps only the module, and get() forwards to the static provide method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_ui.presentation.MultipartUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipartUtilityFactory implements Factory {
    private final FeatureProfileModule component;

    public MultipartUtilityFactory(FeatureProfileModule featureProfileModule) {
        this.component = featureProfileModule;
    }

    public static MultipartUtilityFactory create(FeatureProfileModule featureProfileModule) {
        return new MultipartUtilityFactory(featureProfileModule);
    }

    public static MultipartUtility provideMultipartUtility(FeatureProfileModule featureProfileModule) {
        // Throws NullPointerException when the module yields null, never returning null.
        return Preconditions.checkNotNullFromProvides(featureProfileModule.provideMultipartUtility());
    }

    @Override // javax.inject.Provider
    public MultipartUtility get() {
        // Calls the module on every request; nothing is cached in this class.
        return provideMultipartUtility(this.component);
    }
}
