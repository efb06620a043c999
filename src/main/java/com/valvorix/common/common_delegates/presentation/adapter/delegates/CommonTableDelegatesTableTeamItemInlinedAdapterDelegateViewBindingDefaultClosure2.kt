/*
 * Gives the delegate a LayoutInflater built from the parent's context, so inflated rows use that
 * context's theme and resources.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object CommonTableDelegatesTableTeamItemInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {

    fun createInflater(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return createInflater(parent)
    }
}
