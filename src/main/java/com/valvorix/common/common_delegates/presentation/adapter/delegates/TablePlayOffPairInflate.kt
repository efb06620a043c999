/*
 * Inflates the ConstraintGroupBinding used as a play-off pair row, from the inflater and parent
 * the adapter supplies.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ConstraintGroupBinding

internal object TablePlayOffPairInflate : (LayoutInflater, ViewGroup) -> ConstraintGroupBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
    ) = inflateBinding(layoutInflater = layoutInflater, viewGroup = viewGroup)

    /**
     * Passing false leaves attaching to the RecyclerView. The parent is still used to resolve the
     * root's layout parameters.
     */
    private fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup) =
        ConstraintGroupBinding.inflate(layoutInflater, viewGroup, false)
}
