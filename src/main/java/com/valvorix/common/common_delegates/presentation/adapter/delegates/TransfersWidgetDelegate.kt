package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding
import com.valvorix.common.common_delegates.databinding.JoinedCirclesBinding
import com.valvorix.common.common_delegates.databinding.TextRecyclerBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.databinding.ImageRowBinding
import com.valvorix.common.common_ui.presentation.compose.common.transfer.TransfersByTournamentWidgetFooter
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.TransfersWidgetUiModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsHeaderUIModel
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView

object TransfersWidgetDelegate {

    /**
     * Only the class named "on" decides which items this delegate takes; the item type parameter
     * is Any, so the check is not a type test here.
     */
    fun widgetDelegate(
        onAllTransfersClick: () -> Unit,
        onTransferClick: (String) -> Unit,
        onSaveWidgetState: (Any) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<TransfersWidgetUiModel, Any, TextRecyclerBinding>(
        viewBinding = TransfersWidgetDelegateWidgetClosure,
        on = TransfersWidgetDelegateWidgetInlinedAdapterDelegateViewBindingDefaultClosure(),
        block = TransfersWidgetDelegateWidgetClosure2(onTransferClick, onAllTransfersClick, onSaveWidgetState)
    )

    fun transfersByTournamentWidgetHeaderDelegate(
        onTournamentClick: (Any) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<TransfersByTournamentsHeaderUIModel, Any, ComposeViewBinding>(
        viewBinding = { layoutInflater, root ->
            ComposeViewBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is TransfersByTournamentsHeaderUIModel
        },
        block = TransfersWidgetDelegateTransfersByTournamentWidgetHeaderClosure2(onTournamentClick)
    )

    fun transfersByTournamentWidgetItemDelegate(
        onItemClick: (Any) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<Any, Any, ComposeViewBinding>(
        viewBinding = { layoutInflater, root ->
            ComposeViewBinding.inflate(layoutInflater, root, false)
        },
        on = TransfersWidgetDelegateTransfersByTournamentWidgetItemInlinedAdapterDelegateViewBindingDefaultClosure(),
        block = TransfersWidgetDelegateTransfersByTournamentWidgetItemClosure2(onItemClick)
    )

    fun transfersByTournamentWidgetFooterDelegate(
        onAllTransfersClick: () -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<TransfersByTournamentsFooterUIModel, Any, ComposeViewBinding>(viewBinding = { layoutInflater, root ->
        ComposeViewBinding.inflate(layoutInflater, root, false)
    }, on = { item, _, _ ->
        item is TransfersByTournamentsFooterUIModel
    }) {
        // Rebinding replaces the composition content for the recycled view.
        bind {
            // The footer content is stateless apart from the click callback, so resetting it on
            // each bind is enough.
            binding.root.setContent {
                TransfersByTournamentWidgetFooter(onAllTransfersClick)
            }
        }
    }

    fun transferItemDelegate(
        onTransferClick: (String) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<TransferItemUiModel, Any, JoinedCirclesBinding>({ layoutInflater, root ->
        JoinedCirclesBinding.inflate(layoutInflater, root, false)
    }, on = { item, _, _ ->
        item is TransferItemUiModel
    }) {
        // Inflated once per view holder and reused on every bind, so binding costs no inflation;
        // they have no parent until added to the flexbox below.
        val teamInLayoutBinding = ImageRowBinding.inflate(LayoutInflater.from(context))
        val teamOutLayoutBinding = ImageRowBinding.inflate(LayoutInflater.from(context))

        bind {
            binding.constraintLayout.setOnClickListener {
                // Reads the bound item when tapped, so after a rebind the click reports the
                // current item's id, not the one bound when the listener was first set.
                onTransferClick.invoke(item.id)
            }
            binding.transferTitle.text = item.type
            binding.transferPlayer.text = item.title
            binding.price.text = item.price
            // An empty price hides its view instead of leaving a blank gap.
            binding.price.setViewVisibility(item.price.isNotEmpty())
            binding.transferSubtitle.text = item.subtitle
            // The placeholders stand in while each image loads or when it cannot be shown.
            binding.circleIconsView.setImages(
                JoinedCircleIconsView.JoinedCircleIconsParams(
                    item.mainIcon,
                    item.relatedIcon,
                    R.drawable.first_image_placeholder,
                    R.drawable.second_image_placeholder
                )
            )
            // The row is reused across binds, so the team views added last time must be detached
            // first; without this a rebind would add the same view twice and throw, since a view
            // can have only one parent.
            binding.flexboxLayout.removeAllViews()
            // The arrow follows the outgoing team, or precedes the incoming one when there is no outgoing team
            teamInLayoutBinding.arrowStart.setViewVisibility(item.teamOutName.isEmpty())
            teamOutLayoutBinding.arrowEnd.setViewVisibility(item.teamOutName.isNotEmpty())
            // With an empty outgoing team name the outgoing row is skipped entirely, and with both
            // names empty the flexbox stays empty.
            if (item.teamOutName.isNotEmpty()) {
                teamOutLayoutBinding.teamName.text = item.teamOutName
                teamOutLayoutBinding.icon.loadImageUrl(item.teamOutIcon)
                binding.flexboxLayout.addView(teamOutLayoutBinding.root)
            }
            if (item.teamInName.isNotEmpty()) {
                teamInLayoutBinding.teamName.text = item.teamInName
                teamInLayoutBinding.icon.loadImageUrl(item.teamInIcon)
                binding.flexboxLayout.addView(teamInLayoutBinding.root)
            }
        }
    }
}
