/*
 * Static helpers that set the header fragment's injectorProvider and factoryCreator fields from
 * Lazy handles.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header;

import dagger.Lazy;

public abstract class ProfileInfoHeaderFragmentMembersInjector {

    /**
     * Neither method resolves its Lazy or checks it for null; each one only overwrites its field.
     */
    public static void injectAndroidInjector(
            ProfileInfoHeaderFragment instance,
            Lazy injectorProvider
    ) {
        instance.injectorProvider = injectorProvider;
    }

    public static void injectViewModelFactory(
            ProfileInfoHeaderFragment instance,
            Lazy factoryCreator
    ) {
        instance.factoryCreator = factoryCreator;
    }
}
