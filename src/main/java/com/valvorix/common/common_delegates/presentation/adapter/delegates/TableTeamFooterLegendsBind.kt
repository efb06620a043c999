/*
 * Rebuilds a footer legends row on each bind. It removes the legend views added last time, creates
 * one CircleStatsView per legend of the TableFooterLegendsItem, and points the Flow group at their
 * ids. The legendsViews list is shared with TableTeamFooterLegendsSetup and carries the added
 * views from one bind to the next.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.FlowContainerBinding
import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem
import com.valvorix.common.common_ui.presentation.view.CircleStatsView

internal class TableTeamFooterLegendsBind(
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val legendsViews: MutableList<View>,
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) = updateLegends(items = items)

    private fun updateLegends(
        items: List<Any>,
    ) = with(delegate.binding as FlowContainerBinding) {
        // Recycled holders are rebound, so without this removal legend views from earlier items
        // would pile up in contentLayout.
        legendsViews.forEach { legendView ->
            contentLayout.removeView(legendView)
        }
        legendsViews.clear()
        val referencedListId =
            (delegate.item as TableFooterLegendsItem).legends.map { legend ->
                CircleStatsView(
                    delegate.context,
                    legend
                ).apply {
                    // Each new view needs its own id because the Flow helper lays out views only
                    // by id.
                    id = View.generateViewId()
                    contentLayout.addView(this)
                    legendsViews.add(this)
                }.id
            }
        // Ids are kept in legend order, so for three legends Flow arranges three views in that
        // order. An empty legends list sets an empty array.
        flowGroup.referencedIds = referencedListId.toIntArray()
    }
}
