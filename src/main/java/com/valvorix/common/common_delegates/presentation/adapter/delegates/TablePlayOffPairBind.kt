/*
 * Holds what a play-off pair row binds with: its view holder, a nested TableAdapter, and the
 * winner and loser colours that TablePlayOffPairSetup resolves once per holder.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.presentation.adapter.TableAdapter

internal class TablePlayOffPairBind(
    private val delegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val matchAdapter: TableAdapter,
    private val winnerTeamColor: Int,
    private val loserTeamColor: Int,
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) = bindPair(items = items)

    private fun bindPair(items: List<Any>) {
        requireNotNull(delegate.item)
        // Binding a pair item always ends in a NullPointerException.
        throw NullPointerException()
    }
}
