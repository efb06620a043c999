/*
 * Drives the app from a launch past onboarding to the settings screen through the profile
 * feature's navigation API, opens the language screen from there and checks its list. Each
 * navigation call or click is followed by idle(), so the fragment it brings up is on screen before
 * its view is bound. Binding goes through shown(...)!!, which fails the test with a null pointer
 * if the expected fragment never appeared. The language row must be the only row and must be
 * checked, and the English language text must be among the shown texts.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.common.common_delegates.databinding.RadioLinearBinding
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.databinding.FragmentSelectLanguageBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * Language from the settings screen: the language screen lists the languages the app offers (this build
 * offers one) with the one in use marked.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileLanguageTest {

    @Test
    fun languageScreenMarksTheLanguageInUse() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(ProfileDependencies::class.java).navigationApi().showSettingsScreen(false)
        run.idle()
        // sectionTwo is the settings row whose click opens the language screen.
        FragmentProfileSettingsBinding.bind(run.shown(ProfileSettingsFragment::class.java)!!.requireView()).sectionTwo.performClick()
        run.idle()
        val list = FragmentSelectLanguageBinding.bind(run.shown(SelectLanguageFragment::class.java)!!.requireView()).list
        // One row means one language on offer; a build that offered two would make this 2.
        assertEquals(1, list.childCount)
        val row = RadioLinearBinding.bind(list.getChildAt(0))
        assertTrue(row.radioButton.isChecked)
        // The whole list of shown texts is the failure message, so a miss prints what was on
        // screen instead.
        assertTrue(run.texts().toString(), "language_en" in run.texts())
    }
}
