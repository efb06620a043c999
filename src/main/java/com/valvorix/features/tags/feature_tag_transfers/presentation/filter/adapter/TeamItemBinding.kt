package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.a
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersCheckBoxItemBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

/**
 * Binds one team checkbox. The title and checked state come from delegate.g(), which is read again
 * on every call rather than cached.
 */
internal class TeamItemBinding(
    private val delegate: a<TransferFilterItem.TeamSelection, TransfersCheckBoxItemBinding>,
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
        with(delegate.c().checkBox) {
            text = delegate.g().title
            isChecked = delegate.g().selected
            setOnCheckedChangeListener { buttonView, isChecked ->
                onCheckedChanged(delegate, onTeamSelectionChanges, buttonView, isChecked)
            }
        }
    }

    // Reports only changes that differ from the bound item's state
    private fun onCheckedChanged(
        delegate: a<TransferFilterItem.TeamSelection, TransfersCheckBoxItemBinding>,
        onTeamSelectionChanges: (String, Boolean) -> Unit,
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Reads delegate.g() when the change happens, not when binding, so the comparison uses
        // whatever item is bound at that moment.
        val item = delegate.g()
        if (isChecked != item.selected) {
            onTeamSelectionChanges.invoke(item.tagId, isChecked)
        }
    }
}
