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

/**
 * The rules row of the settings screen opens the rules screen, which loads the rules page in the app's language, and
 * loads it again when its view is created again.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {

    @Test
    fun rulesPageLoads() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(ProfileDependencies::class.java).navigationApi().showSettingsScreen(false)
        run.idle()
        FragmentProfileSettingsBinding.bind(run.shown(ProfileSettingsFragment::class.java)!!.requireView()).valueFive.performClick()
        run.idle()
        val fragment = run.shown(RulesFragment::class.java)!!
        assertEquals("https://legal.example/tos/int/en.html", shadowOf(FragmentRulesBinding.bind(fragment.requireView()).web).lastLoadedUrl)
        // Its view created again (as on a return to the screen), the view model kept: the new page view loads the page too.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        run.idle()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        run.idle()
        assertEquals("https://legal.example/tos/int/en.html", shadowOf(FragmentRulesBinding.bind(fragment.requireView()).web).lastLoadedUrl)
    }
}
