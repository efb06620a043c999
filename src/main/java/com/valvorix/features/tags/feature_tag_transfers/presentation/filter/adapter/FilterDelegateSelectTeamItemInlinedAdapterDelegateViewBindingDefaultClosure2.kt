/*
 * Gets the LayoutInflater for a new row from the parent's context, so inflated views use that
 * context's theme and resources.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

class FilterDelegateSelectTeamItemInlinedAdapterDelegateViewBindingDefaultClosure2 :
    Function1<ViewGroup, LayoutInflater> {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        val inflater = LayoutInflater.from(parent.context)
        return inflater
    }
}
