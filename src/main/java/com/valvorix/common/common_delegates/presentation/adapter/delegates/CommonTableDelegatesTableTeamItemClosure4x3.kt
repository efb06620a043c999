/*
 * Detach action for a team stat row. It stops reporting scroll changes and cancels the mediator
 * collection job that the attach action stored, so the detached view no longer follows other rows.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ScrollableStatsBinding
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

internal class CommonTableDelegatesTableTeamItemClosure4x3(
    private val holder: AdapterDelegateViewBindingViewHolder<TableTeamItemModel, ScrollableStatsBinding>,
    private val scrollJob: AtomicReference<Job?>
) : () -> Unit {

    override fun invoke() {
        val binding = holder.binding
        binding.scrollView.setOnScrollChangeListener(null)
        scrollJob.get()?.cancel()
    }
}
