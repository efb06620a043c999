/*
 * Bottom sheet dialog that, whenever content is set, gives the sheet's internal container the
 * hosting fragment's view lifecycle and saved-state registry. It reaches the container through
 * reflection on a private field of BottomSheetDialog. Compose content placed inside can then find
 * those owners in the view tree.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar

import android.content.Context
import android.view.View
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class CalendarBottomSheetDialog(
    private val fragment: Fragment,
    context: Context,
    @StyleRes theme: Int
) : BottomSheetDialog(context, theme) {
    override fun setContentView(view: View) {
        super.setContentView(view)
        // Runs after the superclass has placed the view, so the owners are set again on each call.
        withContext(fragment, view)
    }

    // Gives the sheet's container the fragment's lifecycle and saved state owners for the compose content
    private fun withContext(fragment: Fragment, view: View) {
        // Use reflection to get field 'g'
        val field = BottomSheetDialog::class.java.getDeclaredField("container")
        // The field is private, so access checks must be lifted before reading it; if no field has
        // that name, getDeclaredField throws NoSuchFieldException.
        field.isAccessible = true
        val container = field.get(this) as View

        // viewLifecycleOwner throws when the fragment has no view, so the dialog must be given
        // content while the fragment's view exists.
        container.setViewTreeLifecycleOwner(fragment.viewLifecycleOwner)
        container.setViewTreeSavedStateRegistryOwner(fragment)
    }
}
