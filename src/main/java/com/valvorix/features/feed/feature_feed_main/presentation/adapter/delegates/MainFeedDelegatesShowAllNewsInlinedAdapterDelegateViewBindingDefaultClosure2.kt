/*
 * Supplies a (ViewGroup) -> LayoutInflater function that builds the inflater from the parent's
 * context, so inflated views use that context's theme and resources.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object MainFeedDelegatesShowAllNewsInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = createInflater(parent)

    fun createInflater(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
