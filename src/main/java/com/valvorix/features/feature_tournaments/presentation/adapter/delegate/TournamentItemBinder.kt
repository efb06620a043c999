/*
 * Fills a tournament row from the holder's current TournamentUIModel each time the holder's bind
 * callback runs. It sets a circle-cropped icon with the tournament placeholder as the error image,
 * the name, a click listener and the background type. A click hands the item's tournamentTagId to
 * the callback given at construction. The list passed to invoke is never read, so every call
 * redraws all fields.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.loadImageCircleCrop
import com.valvorix.features.feature_tournaments.databinding.LinearRowBinding
import com.valvorix.features.feature_tournaments.presentation.model.TournamentUIModel

internal class TournamentItemBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<TournamentUIModel, LinearRowBinding>,
    private val onItemClick: (String) -> Unit,
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        // setupUi gets the holder as well as the model, because the click listener needs the
        // holder and not a fixed model.
        adapterDelegateViewBinding.binding.setupUi(
            model = adapterDelegateViewBinding.item,
            onItemClick = onItemClick,
            adapterDelegateViewBinding = adapterDelegateViewBinding,
        )
    }

    private fun LinearRowBinding.setupUi(
        model: TournamentUIModel,
        onItemClick: (String) -> Unit,
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<TournamentUIModel, LinearRowBinding>,
    ) {
        icon.loadImageCircleCrop(
            url = model.icon,
            errorPlaceholderId = R.drawable.ic_tournament_placeholder,
        )
        label.text = model.name

        // The listener is replaced on every bind, so only the most recent one is active.
        root.setOnClickListener { onClick(onItemClick, adapterDelegateViewBinding) }

        root.setBackgroundType(model.renderType)
    }

    // Reads the item at click time, since the holder may have been rebound meanwhile.
    private fun onClick(
        onItemClick: (String) -> Unit,
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<TournamentUIModel, LinearRowBinding>,
    ) {
        onItemClick.invoke(adapterDelegateViewBinding.item.tournamentTagId)
    }
}
