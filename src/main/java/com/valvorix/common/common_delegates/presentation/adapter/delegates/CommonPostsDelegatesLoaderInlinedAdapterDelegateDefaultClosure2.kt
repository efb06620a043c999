/*
 * Inflates the given layout resource with the parent's context and does not attach it, so the
 * parent's layout params apply but the caller adds the view.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CommonPostsDelegatesLoaderInlinedAdapterDelegateDefaultClosure2 : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
