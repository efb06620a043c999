/*
 * Supplies the header row's view-binding factory as a function value that builds a
 * ScrollFrameBinding from an inflater and a parent.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ScrollFrameBinding

internal object CommonTableDelegatesTableTeamHeaderClosure : (LayoutInflater, ViewGroup) -> ScrollFrameBinding {

    fun inflateHeaderBinding(inflater: LayoutInflater, root: ViewGroup): ScrollFrameBinding {
        // Passing false leaves attaching the row to the RecyclerView, while the parent still
        // supplies layout params.
        return ScrollFrameBinding.inflate(inflater, root, false)
    }

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ScrollFrameBinding {
        return inflateHeaderBinding(inflater, root)
    }
}
