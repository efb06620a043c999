/*
 * Inflates the given layout resource using the parent's context and layout params, without
 * attaching it, since RecyclerView adds the row itself.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FilterDelegateSeparatorInlinedAdapterDelegateDefaultClosure2 : Function2<ViewGroup, Int, View> {

    override fun invoke(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
