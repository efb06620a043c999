/*
 * Opens the settings screen through the navigation API, clicks the rules row and binds the rules
 * fragment that comes up. The check reads the web view's last loaded address through Robolectric's
 * shadow, which records what was handed to the view without fetching anything, so no network is
 * needed. The expected address is the English page, which matches a run in English.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.databinding.FragmentRulesBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.talnotix.arsenal.AppRun

/** The rules row of the settings screen opens the rules screen, which loads the rules page in the app's language. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {

    @Test
    fun rulesPageLoads() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(ProfileDependencies::class.java).navigationApi().showSettingsScreen(false)
        run.idle()
        // The rules entry is reached by clicking valueFive, the view in that row that carries the
        // click listener.
        FragmentProfileSettingsBinding.bind(run.shown(ProfileSettingsFragment::class.java)!!.requireView()).valueFive.performClick()
        run.idle()
        val rules = FragmentRulesBinding.bind(run.shown(RulesFragment::class.java)!!.requireView())
        // The address must match exactly, so a change in path or language code fails here.
        assertEquals("https://legal.example/tos/int/en.html", shadowOf(rules.web).lastLoadedUrl)
    }
}
