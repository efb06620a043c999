/*
 * Drives a bottom-sheet filter picker for team transfers from screen state and reports the user's
 * choice through one event listener. render opens the sheet once when the state carries filter
 * rows and hides it when they are empty; while a sheet exists, later states are not reapplied.
 * Direction and period picks update a private copy of the rows and of the chosen year, window and
 * direction. Closing the sheet always sends ResetFiltersEvent, then ApplyTeamFilterEvent only if
 * the apply button closed it, and then clears the sheet state so the next render can open a fresh
 * sheet.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_resources.R
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersMainBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter.FilterAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TagTeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterEvent
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

class TeamTransfersFilterUIController {
    private var dialog: BottomSheetDialog? = null

    private var contentView: View? = null

    private var adapter: FilterAdapter? = null

    private var filterItems: List<TransferFilterItem> = listOf()

    private var selectedYear: Int = 0

    private var transferWindowType: TransferWindowType = TransferWindowType.SUMMER

    private var transfersDirection: TransfersDirection = TransfersDirection.ALL

    /**
     * Set only by the apply button and cleared in resetState, it decides whether closing the sheet
     * also reports the picked filter.
     */
    private var isApplied: Boolean = false

    /**
     * While null, close events are dropped without error, since every call goes through a safe
     * call.
     */
    private var eventListener: ((TransferFilterEvent) -> Unit)? = null

    fun setOnEventListener(onEvent: (TransferFilterEvent) -> Unit) {
        eventListener = onEvent
    }

    /**
     * Closes an open sheet together with the view that showed it, reporting nothing, so the state
     * still asks for the sheet and the next view opens it again.
     */
    fun release() {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        resetState()
    }

    fun render(viewContext: Context, state: TagTeamTransfersState) {
        if (state.renderState.filterRenderItems.isEmpty()) {
            dismissDialog()
            return
        }
        // A non-null dialog means a sheet is already open, so repeated renders with rows do
        // nothing and the user's picks are not overwritten by new state.
        if (dialog == null) {
            showDialog(state, viewContext)
        }
    }

    private fun showDialog(state: TagTeamTransfersState, context: Context) {
        // State must be copied first, since the rows handed to the adapter come from filterItems.
        applyState(state)
        val content = inflateContent(context, filterItems)
        val dlg = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        dlg.setContentView(content)
        dlg.show()
        // Expanded after show so the sheet opens fully instead of at its peek height.
        dlg.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Every close path but release, cancel, apply, swipe or state hide, ends in
        // onDialogDismissed.
        dlg.setOnDismissListener { onDialogDismissed() }
        dialog = dlg
    }

    private fun dismissDialog() {
        // Hiding through the behavior lets the dismiss listener run onDialogDismissed; a sheet
        // that exists but is not showing is left alone.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun applyState(state: TagTeamTransfersState) {
        filterItems = state.renderState.filterRenderItems
        transferWindowType = state.window
        selectedYear = state.year
        transfersDirection = state.transferDirectionType
    }

    private fun inflateContent(context: Context, items: List<TransferFilterItem>): View {
        val binding = TransfersMainBinding.inflate(LayoutInflater.from(context))
        val buttonContainer = binding.buttonBinding
        contentView = buttonContainer.button
        binding.itemBinding.imageView.setOnClickListener { onCancelClick() }
        buttonContainer.button.setOnClickListener { onApplyClick() }
        binding.root.setBackgroundResource(R.drawable.bg_bottom_sheet)
        setupRecycler(binding.recyclerView, items)
        return binding.root
    }

    private fun setupRecycler(recyclerView: RecyclerView, items: List<TransferFilterItem>) {
        // Team and all-selection callbacks are empty lambdas, so only direction and period rows
        // change this controller's picks.
        adapter =
            FilterAdapter(
                onTeamSelectionChanges = { _, _ -> },
                onALlSelectionChanges = { _ -> },
                onDirectionChanges = { direction ->
                    onDirectionChanges(direction)
                },
                onPeriodChanges = { period -> onPeriodChanges(period) }
            )
        adapter?.setItems(items)
        // A zero change duration makes rows redraw at once when setItems resubmits them after each
        // pick.
        recyclerView.itemAnimator?.changeDuration = 0L
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
    }

    private fun onCancelClick() {
        dismissDialog()
    }

    private fun onApplyClick() {
        // The flag is set before hiding so notifyFilterChanged sees it when the dismiss listener
        // fires.
        isApplied = true
        dismissDialog()
    }

    private fun onDirectionChanges(direction: TransfersDirection) {
        transfersDirection = direction
        // Marks exactly the rows whose type equals the pick; picking ALL selects the ALL row and
        // clears every other direction row, leaving period rows untouched.
        val updated = filterItems.map {
            if (it is TransferFilterItem.DirectionSelection) {
                val item = it.identity<TransferFilterItem.DirectionSelection>()
                item.copy(selected = item.type == direction)
            } else {
                it
            }
        }
        adapter?.setItems(updated)
        filterItems = updated
    }

    private fun onPeriodChanges(period: TransferFilterItem.PeriodSelection) {
        selectedYear = period.year
        transferWindowType = period.window
        val updated = filterItems.map {
            if (it is TransferFilterItem.PeriodSelection) {
                val item = it.identity<TransferFilterItem.PeriodSelection>()
                // Both year and window must match, so a row with the same year but a different
                // window is cleared.
                item.copy(selected = item.year == period.year && item.window == period.window)
            } else {
                it
            }
        }
        adapter?.setItems(updated)
        filterItems = updated
    }

    private fun onDialogDismissed() {
        // Reset always goes out before any apply event, so the listener sees the chosen filter
        // last.
        eventListener?.invoke(TransferFilterEvent.ResetFiltersEvent)
        notifyFilterChanged()
        resetState()
    }

    private fun resetState() {
        isApplied = false
        dialog = null
        contentView = null
        filterItems = listOf()
    }

    // Only sends the selected filter when the apply button closed the dialog
    private fun notifyFilterChanged() {
        if (isApplied) {
            eventListener?.invoke(
                TransferFilterEvent.ApplyTeamFilterEvent(
                    year = selectedYear,
                    window = transferWindowType,
                    direction = transfersDirection
                )
            )
        }
    }
}
