/*
 * Builds the consent UI objects: a consent platform bound to a context, and a non-cancelable
 * dialog showing R.layout.consent_dialog. The Material bottom sheet is configured entirely through
 * reflection, so a missing class or method surfaces as a Throwable inside createDialog. That catch
 * then falls back to SimpleConsentDialog, set up the same way: not cancelable, not draggable,
 * state 3.
 */
package com.velvovik.internal.consent

import android.app.Dialog
import android.content.Context
import com.velvovik.sdk.android.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal object ConsentDialogFactory {

    /**
     * Always returns the UMP-backed platform; ConsentManager wraps this call in a try and uses
     * SimpleGdprPlatform when it throws an Exception.
     */
    fun createPlatform(context: Context): ConsentPlatform {
        return UmpConsentPlatform(context)
    }

    fun createDialog(context: Context): Dialog {
        return try {
            createBottomSheet(context)
        } catch (e: Throwable) {
            // BottomSheetDialog not available without Material Library
            SimpleConsentDialog(context).apply {
                setCancelable(false)
                fullscreen = true
                setContentView(R.layout.consent_dialog)
                behavior.isDraggable = false
                behavior.state = 3
            }
        }
    }

    /**
     * Each method is looked up by name and exact parameter type, and any lookup or invoke failure
     * propagates to the catch in createDialog.
     */
    private fun createBottomSheet(context: Context): Dialog {
        val dialog = BottomSheetDialog::class.java.getConstructor(Context::class.java)
            .newInstance(context) as Dialog
        BottomSheetDialog::class.java.getMethod("setCancelable", Boolean::class.java)
            .invoke(dialog, false)
        BottomSheetDialog::class.java.getMethod("setDismissWithAnimation", Boolean::class.java)
            .invoke(dialog, true)
        BottomSheetDialog::class.java.getMethod("setContentView", Integer.TYPE)
            .invoke(dialog, R.layout.consent_dialog)
        // The !! turns a null behavior into an exception, which also leads to the fallback dialog.
        val behavior = BottomSheetDialog::class.java.getMethod("getBehavior").invoke(dialog)!!
        behavior.javaClass.getMethod("setDraggable", Boolean::class.java)
            .invoke(behavior, false)
        // Expanded state
        behavior.javaClass.getMethod("setState", Integer.TYPE)
            .invoke(behavior, 3)
        return dialog
    }
}
