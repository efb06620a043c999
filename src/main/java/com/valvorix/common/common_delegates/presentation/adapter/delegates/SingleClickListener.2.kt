package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.core.view.ViewCompat

// Disables the view for 500 ms after a click to ignore repeated clicks.
internal class SingleClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        // action runs before disabling, so a throwing action leaves the view enabled.
        action()
        view.isEnabled = false
        val reenable = SingleClickReenable(view)
        view.postDelayed(Runnable(reenable), 500)
        if (!ViewCompat.isAttachedToWindow(view)) {
            view.removeCallbacks(Runnable(reenable))
        } else {
            // One listener is added per click while attached; each removes itself on detach.
            view.addOnAttachStateChangeListener(
                SingleClickAttachListener(view, view, reenable),
            )
        }
    }
}
