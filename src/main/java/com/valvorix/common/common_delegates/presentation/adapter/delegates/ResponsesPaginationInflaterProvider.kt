/*
 * Returns a LayoutInflater for the parent's context, so inflated rows use that context's theme and
 * resources.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

private object ResponsesPaginationInflaterProvider : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = inflaterFor(parent)

    fun inflaterFor(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

}
