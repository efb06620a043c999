/*
 * Offers only a static provide method wrapping
 * FeatureProfileModule.provideHiddenSettingRequestUIController with a null check.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HiddenSettingRequestUIControllerProvider implements Factory {
    /**
     * Takes no dependencies besides the module itself and throws if it returns null.
     */
    public static HiddenSettingRequestUIController provideHiddenSettingRequestUIController(FeatureProfileModule featureProfileModule) {
        return Preconditions.checkNotNullFromProvides(featureProfileModule.provideHiddenSettingRequestUIController());
    }
}
