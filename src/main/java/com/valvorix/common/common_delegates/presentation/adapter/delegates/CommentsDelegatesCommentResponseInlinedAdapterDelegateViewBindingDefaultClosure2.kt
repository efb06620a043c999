/*
 * Gets the LayoutInflater from the parent's context so comment-response bindings inflate with the
 * parent's theme.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

public object CommentsDelegatesCommentResponseInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {

    override fun invoke(p1: ViewGroup): LayoutInflater {
        return inflaterFrom(p1)
    }

    public fun inflaterFrom(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
