/*
 * Prepares a play-off pair view holder once, when it is created. It resolves the winner and loser
 * colours, builds a nested TableAdapter that forwards match clicks, and wires a row click that
 * reports the pair to pairExpandedStateChanged. All of these are then handed to
 * TablePlayOffPairBind, which the holder calls on every bind.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ConstraintGroupBinding
import com.valvorix.common.common_delegates.presentation.adapter.TableAdapter
import com.valvorix.common.common_resources.R

internal class TablePlayOffPairSetup(
    private val matchClickListener: (String) -> Unit,
    private val pairExpandedStateChanged: (Any?) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) =
        setupPairDelegate(delegate = delegate)

    private fun setupPairDelegate(delegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Colours are looked up once per holder and reused on every later bind, not re-resolved
        // per item.
        val winnerTeamColor = delegate.getColor(R.color.winner_team)
        val loserTeamColor = delegate.getColor(R.color.loser_team)
        // Each pair holder gets its own TableAdapter, but they all share the same match click
        // listener.
        val matchAdapter = TableAdapter(matchClickListener = matchClickListener)
        (delegate.binding as ConstraintGroupBinding).root.setOnClickListener {
            onPairClick(
                pairExpandedStateChanged = pairExpandedStateChanged,
                delegate = delegate,
                view = it
            )
        }
        delegate.bind(
            TablePlayOffPairBind(
                delegate = delegate,
                matchAdapter = matchAdapter,
                winnerTeamColor = winnerTeamColor,
                loserTeamColor = loserTeamColor
            )
        )
    }

    private fun onPairClick(
        pairExpandedStateChanged: (Any?) -> Unit,
        delegate: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View,
    ) {
        // The current item is passed as is, so the callback can receive null if the holder has not
        // been bound.
        pairExpandedStateChanged(delegate.item)
    }
}
