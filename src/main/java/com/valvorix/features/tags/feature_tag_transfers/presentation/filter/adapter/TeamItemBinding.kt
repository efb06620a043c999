package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersCheckBoxItemBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

/**
 * Binds one team checkbox. The title and checked state come from delegate.item, which is read again
 * on every call rather than cached.
 */
internal class TeamItemBinding(
    private val delegate: AdapterDelegateViewBindingViewHolder<TransferFilterItem.TeamSelection, TransfersCheckBoxItemBinding>,
    private val onTeamSelectionChanges: (String, Boolean) -> Unit,
) :
    Function1<List<@JvmSuppressWildcards Any?>, Unit> {
    override fun invoke(items: List<Any?>) {
        bindItems(items)
    }

    private fun bindItems(items: List<Any?>) {
        // Sets isChecked before attaching the new listener, so the listener left over from an
        // earlier bind may fire here. The check in onCheckedChanged keeps that from reporting a
        // change.
        with(delegate.binding.checkBox) {
            text = delegate.item.title
            isChecked = delegate.item.selected
            setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(delegate, onTeamSelectionChanges, buttonView, isChecked)
            }
        }
    }

    // Reports only changes that differ from the bound item's state
    private fun onCheckedChanged(
        delegate: AdapterDelegateViewBindingViewHolder<TransferFilterItem.TeamSelection, TransfersCheckBoxItemBinding>,
        onTeamSelectionChanges: (String, Boolean) -> Unit,
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Reads delegate.item when the change happens, not when binding, so the comparison uses
        // whatever item is bound at that moment.
        val item = delegate.item
        if (isChecked != item.selected) {
            onTeamSelectionChanges.invoke(item.tagId, isChecked)
        }
    }
}
