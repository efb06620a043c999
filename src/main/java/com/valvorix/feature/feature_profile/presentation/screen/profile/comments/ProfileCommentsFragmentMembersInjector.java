/*
 * A single static helper that stores a Lazy in the comments fragment's viewModelFactory field
 * without resolving it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments;

import dagger.Lazy;

public abstract class ProfileCommentsFragmentMembersInjector {

    public static void injectAndroidInjector(
            ProfileCommentsFragment instance,
            Lazy androidInjector
    ) {
        instance.viewModelFactory = androidInjector;
    }
}
