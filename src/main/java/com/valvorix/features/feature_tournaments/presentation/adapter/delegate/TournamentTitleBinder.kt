/*
 * Fills a title row from the holder's TournamentsTitleUIModel on each bind. The root gets
 * horizontalPadding at both start and end, the label shows the title, and contentLayout gets a
 * background type when one is given.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.features.feature_tournaments.databinding.ConstraintTextBinding
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsTitleUIModel

internal class TournamentTitleBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<TournamentsTitleUIModel, ConstraintTextBinding>,
) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        adapterDelegateViewBinding.binding.setupUi(
            model = adapterDelegateViewBinding.item,
        )
    }

    private fun ConstraintTextBinding.setupUi(model: TournamentsTitleUIModel) {
        root.setPaddings(
            start = model.horizontalPadding,
            end = model.horizontalPadding,
        )
        label.text = model.title
        // With a null renderType the call is skipped, so contentLayout keeps whatever background
        // it already had.
        model.renderType?.let { type -> contentLayout.setBackgroundType(type) }
    }
}
