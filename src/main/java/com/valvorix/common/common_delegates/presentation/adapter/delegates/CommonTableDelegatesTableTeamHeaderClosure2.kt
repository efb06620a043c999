/*
 * Links a header row's scroll view to a shared ScrollChangeMediator so that the table's rows
 * scroll together. On attach, after the first pre-draw, the row reports its own scroll offsets
 * under its item id and collects offsets from other rows. On detach, it removes the listener and
 * cancels the collection job. With a null mediator, the row reports nothing and follows nothing.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.core.view.OneShotPreDrawListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ScrollFrameBinding
import com.valvorix.common.common_models.domain.table.TableTeamHeaderItem
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import kotlinx.coroutines.Job

internal class CommonTableDelegatesTableTeamHeaderClosure2(
    private val scrollChangeMediator: ScrollChangeMediator?
) : (AdapterDelegateViewBindingViewHolder<TableTeamHeaderItem, ScrollFrameBinding>) -> Unit {

    fun configure(holder: AdapterDelegateViewBindingViewHolder<TableTeamHeaderItem, ScrollFrameBinding>) {
        // This variable is shared by this holder's attach and detach callbacks, so detach cancels
        // the job that the latest attach started.
        var scrollJob: Job? = null

        holder.binding.constraintLayout.clipToOutline = true

        holder.onViewAttachedToWindow {
            val binding = holder.binding
            val scrollView = binding.scrollView
            // The work is deferred until just before the next draw, so listening and scrolling
            // start on a laid-out view.
            OneShotPreDrawListener.add(scrollView, Runnable {
                binding.scrollView.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
                    scrollChangeMediator?.scrollChanged(holder.item.id, scrollX, scrollY)
                }
                scrollJob = scrollChangeMediator?.collect { model ->
                    // Follow scrolls from other rows, ignore this row's own
                    if (model.id != holder.item.id) {
                        binding.scrollView.scrollTo(model.scrollX, model.scrollY)
                    }
                }
            })
        }
        holder.onViewDetachedFromWindow {
            holder.binding.scrollView.setOnScrollChangeListener(null)
            scrollJob?.cancel()
        }
    }

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<TableTeamHeaderItem, ScrollFrameBinding>) {
        configure(holder)
    }
}
