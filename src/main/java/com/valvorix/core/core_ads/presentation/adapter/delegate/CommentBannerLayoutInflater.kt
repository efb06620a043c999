/*
 * Builds the layout inflater for comment banner rows from the parent view group's context, so rows
 * inflate with that context's theme.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

internal object CommentBannerLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(p: ViewGroup): LayoutInflater = createInflater(viewGroup = p)

    private fun createInflater(viewGroup: ViewGroup): LayoutInflater {
        return LayoutInflater.from(viewGroup.context)
    }
}
