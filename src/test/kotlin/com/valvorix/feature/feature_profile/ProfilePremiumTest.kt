/*
 * Opens the settings screen, then calls the subscriptions repository from the profile feature's
 * dependencies directly and expects Success(false), that is, no purchase. The second check ties
 * the screen to that answer: labelTwo, the view for a subscription to manage, must not be shown.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.common.common_models.domain.OperationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** Premium status on the settings screen: the billing service (a stand-in) knows no purchase, so there is no subscription to manage. */
@RunWith(RobolectricTestRunner::class)
class ProfilePremiumTest {

    @Test
    fun premiumReadsUnpaid() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(ProfileDependencies::class.java).navigationApi().showSettingsScreen(false)
        run.idle()
        // runBlocking is needed because execute suspends; the result is compared by equality, so
        // an error result or Success(true) fails the test.
        val premium = runBlocking { run.dependencies(ProfileDependencies::class.java).subscriptionsRepository().execute() }
        assertEquals(OperationResult.Success(false), premium)
        // isShown is false when the view or any of its parents is hidden, so this holds however
        // the screen hides the label.
        assertFalse(FragmentProfileSettingsBinding.bind(run.shown(ProfileSettingsFragment::class.java)!!.requireView()).labelTwo.isShown)
    }
}
