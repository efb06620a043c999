/*
 * Gets a layout inflater from the parent's context, so inflated rows use that context's theme.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LoadMoreErrorInflater {

    fun getInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
