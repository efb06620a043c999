/*
 * Inflates a layout id using the parent's context and layout params but leaves the view
 * unattached, so the caller adds it.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object CommentsDelegatesLoaderInlinedAdapterDelegateDefaultClosure2 : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
