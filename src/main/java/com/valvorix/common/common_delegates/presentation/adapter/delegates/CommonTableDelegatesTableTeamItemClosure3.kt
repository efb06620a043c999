/*
 * Supplies the team stat row's view-binding factory as a function value that inflates
 * ScrollableStatsBinding for a given inflater and parent.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ScrollableStatsBinding

internal object CommonTableDelegatesTableTeamItemClosure3 : (LayoutInflater, ViewGroup) -> ScrollableStatsBinding {

    fun inflateItemBinding(inflater: LayoutInflater, root: ViewGroup): ScrollableStatsBinding {
        // Passing false leaves attaching to the RecyclerView, while the parent still supplies
        // layout params.
        return ScrollableStatsBinding.inflate(inflater, root, false)
    }

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ScrollableStatsBinding {
        return inflateItemBinding(inflater, root)
    }
}
