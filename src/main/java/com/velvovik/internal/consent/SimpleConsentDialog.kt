/*
 * fullscreen is read in onStart, so it has to be set before show() for the full-window layout to
 * apply.
 */
package com.velvovik.internal.consent

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

/**
 * The consent dialog when the Material bottom sheet is not available: a plain dialog with the
 * bottom sheet's settings, so the factory sets it up the same way. A fullscreen dialog fills the
 * window; the behavior only holds its settings, as a plain dialog is never dragged.
 */
internal class SimpleConsentDialog(context: Context) : Dialog(context) {

    var fullscreen = false

    val behavior = Behavior()

    override fun onStart() {
        super.onStart()
        // This only enlarges the window; a dialog that is not fullscreen keeps the theme's default
        // size.
        if (fullscreen) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /** The bottom sheet settings: whether it can be dragged and its state (3 expanded). */
    class Behavior {
        var isDraggable = true
        var state = 4
    }
}
