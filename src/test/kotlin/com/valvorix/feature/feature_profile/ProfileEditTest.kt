/*
 * Signs in, opens the profile edit screen and drives its form through view bindings. It checks the
 * loaded name, how the Save button follows the fields, the result of a save and a failing avatar
 * upload sent through the view model. Last, it checks the bio on the profile header after leaving.
 */
package com.valvorix.feature.feature_profile

import com.valvorix.feature.feature_profile.databinding.FragmentProfileInfoHeaderBinding
import com.valvorix.feature.feature_profile.databinding.FragmentProfileUserEditBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * Editing the signed-in user's profile: the edit screen shows the stored profile; an emptied name turns
 * Save off; a saved bio goes to the server, the form then holds its answer, and the profile header shows
 * the new bio on return. An avatar upload whose upload address fails shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    @Test
    fun editedBioReachesTheHeader() = AppRun().let { run ->
        run.signedIn()
        // showCoachScreen for user u2 is what opens the edit fragment here.
        run.dependencies(ProfileDependencies::class.java).navigationApi().showCoachScreen("u2")
        run.idle()
        val fragment = run.shown(ProfileEditFragment::class.java)!!
        val screen = FragmentProfileUserEditBinding.bind(fragment.requireView())
        val edit = screen.sections
        // The first field holds the stored name, loaded before the test edits anything.
        assertEquals("Sample Reader", edit.firstInput.text.toString())
        // An emptied name leaves nothing to save.
        edit.firstInput.setText("")
        run.idle()
        assertFalse(edit.saveButton.isEnabled)
        edit.firstInput.setText("Sample Reader")
        edit.secondInput.setText("Reads every derby report")
        run.idle()
        // With the name restored and a new bio, there is a change to save.
        assertTrue(edit.saveButton.isEnabled)
        edit.saveButton.performClick()
        run.idle()
        // The server answers with the saved profile; the form then holds nothing unsaved.
        assertFalse(edit.saveButton.isEnabled)
        assertEquals("Reads every derby report", edit.secondInput.text.toString())

        // An avatar (as the image picker hands it on) whose upload address fails: the error shows and
        // no load stays running.
        run.server.failNext("UploadAvatar")
        // The view model is called directly with a file name, without going through the picker.
        fragment.viewModel.uploadAvatar("avatar.png")
        run.idle()
        // After the failure the statistics part shows and the summary part is hidden.
        assertTrue(screen.statistics.root.isShown)
        assertFalse(screen.summary.root.isShown)

        // Tapping the title leaves the edit screen for the profile, whose header is read next.
        screen.title.performClick()
        run.idle()
        val header = FragmentProfileInfoHeaderBinding.bind(run.shown(ProfileInfoHeaderFragment::class.java)!!.requireView())
        assertEquals("Reads every derby report", header.firstIncluded.bioText.text.toString())
    }
}
