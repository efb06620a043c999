/*
 * Turns a parent ViewGroup and a layout resource id into the header item's view.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

public object CommentsDelegatesCommentHeaderModelInlinedAdapterDelegateDefaultClosure2 : (ViewGroup, Int) -> View {

    override fun invoke(p1: ViewGroup, p2: Int): View {
        return inflateHeader(p1, p2)
    }

    public fun inflateHeader(
        parent: ViewGroup,
        layoutRes: Int,
    ): View {
        // attachToRoot is false because RecyclerView attaches holder views itself; the parent only
        // supplies layout params.
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
