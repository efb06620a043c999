package com.valvorix.feature.feature_profile

import com.valvorix.feature.feature_profile.databinding.FragmentProfileUserEditBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/** Editing the signed-in user's profile: the edit screen shows the stored profile; a saved change goes to the server, whose answer the form then holds. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    @Test
    fun editedBioIsSaved() = AppRun().let { run ->
        run.signedIn()
        run.dependencies(ProfileDependencies::class.java).navigationApi().showCoachScreen("u2")
        run.idle()
        val edit = FragmentProfileUserEditBinding.bind(run.shown(ProfileEditFragment::class.java)!!.requireView()).sections
        assertEquals("Sample Reader", edit.firstInput.text.toString())
        edit.secondInput.setText("Reads every derby report")
        run.idle()
        assertTrue(edit.saveButton.isEnabled)
        edit.saveButton.performClick()
        run.idle()
        // The server answers with the saved profile; the form then holds nothing unsaved.
        assertFalse(edit.saveButton.isEnabled)
        assertEquals("Reads every derby report", edit.secondInput.text.toString())
    }
}
