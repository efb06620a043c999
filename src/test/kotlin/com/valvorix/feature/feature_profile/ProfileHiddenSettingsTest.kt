package com.valvorix.feature.feature_profile

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.valvorix.feature.feature_profile.databinding.FragmentHiddenSettingsBinding
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.databinding.ProfileEditBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.talnotix.arsenal.AppRun

/**
 * The hidden settings: a five-second press on the settings screen's version row and an empty code open
 * them; they show the API address in use and store a new one.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileHiddenSettingsTest {

    @Test
    fun hiddenSettingsStoreTheApiAddress() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(ProfileDependencies::class.java).navigationApi().showSettingsScreen(false)
        run.idle()
        val row = FragmentProfileSettingsBinding.bind(run.shown(ProfileSettingsFragment::class.java)!!.requireView()).valueSeven
        val now = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        run.idle(30)
        val code = ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_button)!!.parent as View
        ProfileEditBinding.bind(code).saveButton.performClick()
        run.idle()
        val hidden = FragmentHiddenSettingsBinding.bind(run.shown(HiddenSettingsFragment::class.java)!!.requireView())
        val address = "http://localhost:${run.server.port()}/graphql"
        assertEquals(address, hidden.inputField.text.toString())
        hidden.emailSwitch.isChecked = true
        hidden.inputField.setText("http://127.0.0.1:${run.server.port()}/graphql")
        hidden.cancelButton.performClick()
        run.idle()
        assertEquals("http://127.0.0.1:${run.server.port()}/graphql", runBlocking { run.settings().networkSettingsRepository.getNetworkSettings() }.toString())
    }
}
