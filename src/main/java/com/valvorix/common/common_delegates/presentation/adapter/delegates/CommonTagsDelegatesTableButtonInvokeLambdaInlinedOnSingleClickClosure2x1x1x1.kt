/*
 * Handles clicks on a table button together with TableButtonEnableAction, which is posted to
 * enable the view again, and TableButtonDetachListener, which calls removeCallbacks with that
 * action when the view leaves the window.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.DoubleAppCompatTextBinding
import com.valvorix.common.common_models.domain.tags.ButtonModel

// Reports the bound item and keeps the view disabled for 500 ms to block repeated clicks
class CommonTagsDelegatesTableButtonInvokeLambdaInlinedOnSingleClickClosure2x1x1x1(
    private val buttonCheckedListener: (ButtonModel) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<ButtonModel, DoubleAppCompatTextBinding>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Reads the item bound to the holder when the click happens, not when the listener was
        // created.
        buttonCheckedListener(holder.item)
        v.isEnabled = false
        val action = TableButtonEnableAction(v)
        v.postDelayed(Runnable(action), 500L)
        // The detach listener is added only while the view is attached; a detached view gets
        // removeCallbacks right away instead.
        if (ViewCompat.isAttachedToWindow(v)) {
            v.addOnAttachStateChangeListener(TableButtonDetachListener(v, v, action))
        } else {
            v.removeCallbacks(Runnable(action))
        }
    }
}
