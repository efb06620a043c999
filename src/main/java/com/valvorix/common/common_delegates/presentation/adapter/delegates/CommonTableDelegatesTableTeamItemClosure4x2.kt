/*
 * Runs when a team stat row is attached. Once its scroll view is about to draw, the row reports
 * its scroll offsets to the mediator under teamStatId and starts following offsets published by
 * other rows. The collection job goes into the shared AtomicReference, which the detach action in
 * CommonTableDelegatesTableTeamItemClosure4x3 reads in order to cancel it.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.core.view.OneShotPreDrawListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ScrollableStatsBinding
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

internal class CommonTableDelegatesTableTeamItemClosure4x2(
    private val holder: AdapterDelegateViewBindingViewHolder<TableTeamItemModel, ScrollableStatsBinding>,
    private val scrollJob: AtomicReference<Job?>,
    private val mediator: ScrollChangeMediator?
) : () -> Unit {

    override fun invoke() {
        val binding = holder.binding
        val scrollView = binding.scrollView
        OneShotPreDrawListener.add(scrollView, Runnable {
            binding.scrollView.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
                mediator?.scrollChanged(holder.item.teamStatId, scrollX, scrollY)
            }
            // This replaces any earlier job without cancelling it. With a null mediator, the
            // reference is set to null, so detach cancels nothing.
            scrollJob.set(mediator?.collect { model ->
                // Follow scrolls from other rows, ignore this row's own
                if (model.id != holder.item.teamStatId) {
                    binding.scrollView.scrollTo(model.scrollX, model.scrollY)
                }
            })
        })
    }
}
