/*
 * Registers a bind block on the view holder that copies a trophies title item's two fields into
 * its row's text views.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.tags.feature_tag_career.databinding.ConstraintRowBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesTitleUIModel

internal object CareerTrophiesDelegateTitleClosure2 :
    (AdapterDelegateViewBindingViewHolder<TrophiesTitleUIModel, ConstraintRowBinding>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<TrophiesTitleUIModel, ConstraintRowBinding>) {
        delegate.bind {
            delegate.binding.run {
                // The indicator fills the title label and the item's title fills the subtitle, so
                // the names cross over.
                title.text = delegate.item.indicator
                subtitle.text = delegate.item.title
            }
        }
    }
}
