/*
 * Shows a bottom sheet of transfer filters built from a TagTournamentTransfersState and reports
 * the user's choice through a callback. render opens at most one sheet at a time and copies the
 * state's items, selected team ids, direction and the current year's team ids into local fields.
 * Adapter callbacks then edit these copies and rebuild the item list. On dismissal the dialog
 * sends a reset event, then the apply event only if the results button was pressed, and then
 * clears all local fields so the next render can open a new sheet.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersMainBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter.FilterAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.selectYear
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterEvent
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

class TournamentTransfersFilterUIController {
    /**
     * Non-null from showSheet until resetState runs; render checks it so that a second sheet is
     * not opened.
     */
    private var bottomSheet: BottomSheetDialog? = null
    private var adapter: FilterAdapter? = null
    private var onEvent: ((TransferFilterEvent) -> Unit)? = null
    private var resultsView: View? = null
    /**
     * Working copy of the filter rows; each change replaces it with a new list rather than editing
     * rows in place.
     */
    private var items: List<TransferFilterItem> = emptyList()
    /**
     * Null means no direction was chosen in this sheet; notifyResult then falls back to the
     * state's direction.
     */
    private var direction: TransfersDirection? = null
    /**
     * Team ids for the selected year, used when "select all" is switched on.
     */
    private var teamsForDirection: List<String> = emptyList()
    private val selectedTeams = hashSetOf<String>()
    /**
     * Set only by the results button; notifyResult reads it to decide whether to send the apply
     * event.
     */
    private var resultsConfirmed: Boolean = false


    /**
     * Marks each TeamSelection row as selected exactly when its tagId is in selectedTeams and
     * leaves other rows as they are. For example, with selectedTeams {a}, rows a and b become
     * selected=true and false. The method then shows the results button only while some team is
     * selected.
     */
    private fun updateItems() {
        items = items.map { item ->
            if (item is TransferFilterItem.TeamSelection) {
                val dto = item.identity<TransferFilterItem.TeamSelection>()
                dto.copy(selected = selectedTeams.contains(dto.tagId))
            } else item
        }
        adapter?.setItems(items)
        resultsView?.setVisible(selectedTeams.isNotEmpty())
    }

    /**
     * The close icon hides the sheet without confirming. The results button confirms first and
     * then hides. Once hidden, the dialog dismisses itself, and its listener sends the result.
     */
    private fun createContentView(context: Context, items: List<TransferFilterItem>): View {
        val inflater = LayoutInflater.from(context)
        val binding = TransfersMainBinding.inflate(inflater)

        resultsView = binding.buttonBinding.button
        resultsView?.setVisible(selectedTeams.isNotEmpty())

        binding.itemBinding.imageView.setOnClickListener {
            hideSheet()
        }
        binding.buttonBinding.button.setOnClickListener {
            // Must be set before hiding, because the dismiss listener reads it through
            // notifyResult.
            resultsConfirmed = true
            hideSheet()
        }
        binding.root.setBackgroundResource(R.drawable.bg_bottom_sheet)
        setupRecycler(recyclerView = binding.recyclerView, items = items)

        return binding.root
    }

    /**
     * Routes each adapter callback to a local handler; period changes are ignored.
     */
    private fun setupRecycler(recyclerView: RecyclerView, items: List<TransferFilterItem>) {
        adapter = FilterAdapter(
            onTeamSelectionChanges = { id, isSelected ->
                onTeamSelectChanges(
                    teamId = id,
                    selected = isSelected
                )
            },
            onALlSelectionChanges = { onALlSelectionChanges(it) },
            onDirectionChanges = { onDirectionChanges(it) },
            onPeriodChanges = {}

        )
        adapter!!.setItems(items)

        // A zero change duration lets rows redraw at once when their selection flips.
        recyclerView.itemAnimator?.changeDuration = 0L
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Stores the direction and selects only the DirectionSelection row whose type equals it;
     * selectedTeams and teamsForDirection are left unchanged.
     */
    private fun onDirectionChanges(direction: TransfersDirection) {
        this.direction = direction
        items = items.map { item ->
            if (item is TransferFilterItem.DirectionSelection) {
                val dto = item.identity<TransferFilterItem.DirectionSelection>()
                dto.copy(selected = dto.type == direction)
            } else item
        }
        adapter?.setItems(items)
    }

    /**
     * Because selectedTeams is a set, adding an id that is already there or removing one that is
     * absent changes nothing.
     */
    private fun onTeamSelectChanges(teamId: String, selected: Boolean) {
        if (selected) {
            selectedTeams.add(teamId)
        } else {
            selectedTeams.remove(teamId)
        }
        updateItems()
    }

    /**
     * Turning "all" on replaces the set with teamsForDirection, and turning it off empties the
     * set; if teamsForDirection is empty, both leave no team selected.
     */
    private fun onALlSelectionChanges(selected: Boolean) {
        selectedTeams.clear()
        if (selected) {
            selectedTeams.addAll(teamsForDirection)
        }
        updateItems()
    }


    /**
     * Copies the state into local fields so that edits in the sheet leave the state untouched; a
     * year missing from teamIdsByYear gives an empty team list.
     */
    private fun applyState(state: TagTournamentTransfersState) {
        items = state.renderState.filterRenderItems
        selectedTeams.clear()
        selectedTeams.addAll(state.selectedTeamsIds)
        direction = state.transferDirectionType
        teamsForDirection = state.teamIdsByYear[state.selectYear()] ?: emptyList()
    }

    private fun showSheet(state: TagTournamentTransfersState, context: Context) {
        // Must run before createContentView, which reads selectedTeams for the button's visibility
        // and items for the list.
        applyState(state)
        val view = createContentView(context, items)

        BottomSheetDialog(context, R.style.BottomSheetDialogTheme).apply {
            setContentView(view)
            show()
            // Expands the sheet fully right after show instead of opening it partly collapsed.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The order matters: the reset event goes first, notifyResult then reads the
            // confirmation flag and selected teams, and resetState clears them last. The state
            // used here is the one captured when the sheet opened.
            setOnDismissListener {
                onEvent?.invoke(TransferFilterEvent.ResetFiltersEvent)
                notifyResult(state)
                resetState()
            }
        }.also { dialog ->
            bottomSheet = dialog
        }
    }

    // Sends the chosen filter only when the user confirmed it with the results button
    private fun notifyResult(state: TagTournamentTransfersState) {
        // The set is copied with toSet because resetState clears the same set right after.
        if (resultsConfirmed) onEvent?.invoke(
            TransferFilterEvent.ApplyTournamentFilterEvent(
                selectedTeamsIds = selectedTeams.toSet(),
                direction = direction ?: state.transferDirectionType
            )
        )
    }

    /**
     * Does nothing when no sheet is showing; otherwise hiding makes the dialog dismiss itself,
     * which runs its listener.
     */
    private fun hideSheet() {
        if (bottomSheet?.isShowing == true) bottomSheet?.behavior?.state =
            BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Clearing bottomSheet lets the next render open a new sheet; the adapter and the onEvent
     * callback are kept.
     */
    private fun resetState() {
        resultsConfirmed = false
        bottomSheet = null
        resultsView = null
        direction = null
        selectedTeams.clear()
        teamsForDirection = emptyList()
        items = emptyList()

    }

    /**
     * Replaces any earlier callback; events raised while no callback is set are dropped.
     */
    fun setOnEvent(onEvent: (TransferFilterEvent) -> Unit) {
        this.onEvent = onEvent
    }

    /**
     * Closes an open sheet together with the view that showed it, reporting nothing, so the state
     * still asks for the sheet and the next view opens it again.
     */
    fun release() {
        // Detaching the listener first keeps the dismiss from sending reset or apply events.
        bottomSheet?.setOnDismissListener(null)
        bottomSheet?.dismiss()
        resetState()
    }

    fun render(viewContext: Context, state: TagTournamentTransfersState) {
        // Empty filter items close any open sheet, whose dismiss listener still sends its events.
        if (state.renderState.filterRenderItems.isEmpty()) {
            hideSheet()
            return
        }

        // A sheet that is already open is not refreshed by later states; new states take effect
        // only on the next open.
        if (bottomSheet == null) showSheet(state, viewContext)
    }
}
