/*
 * Inflates a layout id with the parent's context and layout params, without attaching the view,
 * which is left to the caller.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object CommentsDelegatesLoadMoreResponsesInlinedAdapterDelegateDefaultClosure2 : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
