/*
 * Static helpers that fill four fields of the profile settings fragment: an AppTypeHolder, a
 * DarkModeDetector, a HiddenSettingRequestUIController and a Lazy handle. Each helper assigns its
 * argument as given, with no null check. None depends on another, so they can run in any order.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController;

import dagger.Lazy;

public abstract class ProfileSettingsFragmentMembersInjector {

    public static void injectAppTypeHolder(
            ProfileSettingsFragment instance,
            AppTypeHolder appTypeHolder
    ) {
        instance.appTypeHolder = appTypeHolder;
    }

    /**
     * Stores the DarkModeDetector in the forcedIncompatibleDarkModeDetector field.
     */
    public static void injectDarkModeManager(
            ProfileSettingsFragment instance,
            DarkModeDetector darkModeUtil
    ) {
        instance.forcedIncompatibleDarkModeDetector = darkModeUtil;
    }

    public static void injectHiddenSettingRequestUIController(
            ProfileSettingsFragment instance,
            HiddenSettingRequestUIController hiddenSettingRequestUIController
    ) {
        instance.hiddenSettingRequestUIController = hiddenSettingRequestUIController;
    }

    /**
     * Unlike the three helpers above, this one stores a deferred Lazy rather than a built
     * instance.
     */
    public static void injectAndroidInjector(
            ProfileSettingsFragment instance,
            Lazy dispatchingAndroidInjector
    ) {
        instance.viewModelFactory = dispatchingAndroidInjector;
    }
}
