/*
 * Gives the delegate a LayoutInflater taken from the parent's context, so inflated rows use that
 * context's theme.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

internal object TransferItemInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
