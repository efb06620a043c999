/*
 * Static helpers that give the language screen fragment its LanguageManager2 and a Lazy handle by
 * plain field assignment.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language;

import com.valvorix.common.common_utils.language.LanguageManager2;

import dagger.Lazy;

public abstract class SelectLanguageFragmentMembersInjector {

    /**
     * The manager goes into the languageSwitcher field as a ready instance, unlike the deferred
     * Lazy stored by the helper below.
     */
    public static void injectLanguageManager(
            SelectLanguageFragment instance,
            LanguageManager2 languageManager
    ) {
        instance.languageSwitcher = languageManager;
    }

    public static void injectAndroidInjector(
            SelectLanguageFragment instance,
            Lazy dispatchingAndroidInjector
    ) {
        instance.viewModelFactory = dispatchingAndroidInjector;
    }
}
