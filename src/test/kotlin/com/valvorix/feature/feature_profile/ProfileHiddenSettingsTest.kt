/*
 * Opens the settings screen and holds the version row to reach the hidden settings through the
 * code dialog. It stores a second API server's address, restarts the app, then reads comments
 * through the rebuilt network component to prove the new address is used. The second server runs
 * from a temporary copy of the stub data in which the user's comment text is replaced, so its
 * answers can be told apart.
 */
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
import apiserver.ApiServer
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.di.NetworkComponentHolder
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.talnotix.arsenal.AppRun

/**
 * The hidden settings: a five-second press on the settings screen's version row and an empty code open
 * them; they show the API address in use and store a new one, which the network layer uses from the
 * app's next start (here a second API server whose copy of a user's comment differs).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileHiddenSettingsTest {

    @Test
    fun hiddenSettingsStoreTheApiAddress() = AppRun().let { run ->
        run.launch(onboardingShown = true)
        run.dependencies(ProfileDependencies::class.java).navigationApi().showSettingsScreen(false)
        run.idle()
        // valueSeven is the row the held press is sent to.
        val row = FragmentProfileSettingsBinding.bind(run.shown(ProfileSettingsFragment::class.java)!!.requireView()).valueSeven
        val now = SystemClock.uptimeMillis()
        // Only a down event is sent, with no up, so the press stays held while the looper runs.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The idle passes during the held press are what bring up the code dialog.
        run.idle(30)
        // The code form is the parent of the dialog's save button, bound with the
        // ProfileEditBinding layout.
        val code = ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_button)!!.parent as View
        // Saving with the code field left empty opens the hidden settings.
        ProfileEditBinding.bind(code).saveButton.performClick()
        run.idle()
        val hidden = FragmentHiddenSettingsBinding.bind(run.shown(HiddenSettingsFragment::class.java)!!.requireView())
        val address = "http://localhost:${run.server.port()}/graphql"
        // The input first shows the address in use, that of the run's own API server.
        assertEquals(address, hidden.inputField.text.toString())
        val data = Files.createTempDirectory("api-data-2").toFile().also { File("stubs/apiserver/data").copyRecursively(it, true) }
        // Every data file in the copy gets the comment text replaced, so only the second server
        // answers with the new text.
        data.listFiles()!!.forEach { it.writeText(it.readText().replace("Midfield won it, agreed", "Served by the second server")) }
        val second = ApiServer(0, data)
        hidden.emailSwitch.isChecked = true
        hidden.inputField.setText("http://localhost:${second.port()}/graphql")
        // cancelButton is the button that stores the typed address here, with emailSwitch set on
        // before it.
        hidden.cancelButton.performClick()
        run.idle(3)
        // The stored address now reads back as the second server's.
        assertEquals("http://localhost:${second.port()}/graphql", runBlocking { run.settings().networkSettingsRepository.getNetworkSettings() }.toString())

        // The screen then restarts the app by ending its process (which would end this test's JVM): it is
        // left first, and the app started again as a new process would; the network layer it builds
        // then asks the stored address (the second server, whose copy of the user's comment differs).
        run.dependencies(ProfileDependencies::class.java).navigationApi().showHomeScreen()
        run.idle(3)
        run.restart()
        // As in the search network test, the rebuilt network component comes from the holder's
        // private static field.
        val holder = NetworkComponentHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
        // fetchCommentsCount for u2 goes to the stored address, so only an answer from the second
        // server holds the replaced text.
        val comments = runBlocking { (holder.get(null) as ComponentDependencies).commentsPageSource().fetchCommentsCount("u2", 1, 20) }
        assertTrue(comments.toString(), "Served by the second server" in comments.toString())
        // The second server is stopped once its answer is checked.
        second.stop()
    }
}
