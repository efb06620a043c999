package com.valvorix.feature.feature_profile

import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun
import com.valvorix.common.common_strings.R as StringsR

/**
 * Premium status on the settings screen: the billing service (a stand-in) knows no purchase, so there is no subscription to
 * manage; the premium offer's title and description each show in their own place.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePremiumTest {

    @Test
    fun premiumReadsUnpaid() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(ProfileDependencies::class.java).navigationApi().showSettingsScreen(false)
        run.idle()
        val premium = runBlocking { run.dependencies(ProfileDependencies::class.java).subscriptionsRepository().execute() }
        assertEquals(OperationResult.Success(false), premium)
        val settings = FragmentProfileSettingsBinding.bind(run.shown(ProfileSettingsFragment::class.java)!!.requireView())
        assertFalse(settings.labelTwo.isShown)
        // The premium offer shows its title as the title and its description under it.
        assertEquals(run.app.getString(StringsR.string.subscription_title_arsenal), settings.labelOne.text.toString())
        assertTrue(settings.nameText.text.startsWith(run.app.getString(StringsR.string.subscription_description_arsenal)))
    }
}
