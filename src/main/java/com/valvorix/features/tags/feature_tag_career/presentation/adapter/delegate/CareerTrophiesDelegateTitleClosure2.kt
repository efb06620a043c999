package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.a
import com.valvorix.features.tags.feature_tag_career.databinding.ConstraintRowBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesTitleUIModel

internal object CareerTrophiesDelegateTitleClosure2 :
    (a<TrophiesTitleUIModel, ConstraintRowBinding>) -> Unit {
    override fun invoke(delegate: a<TrophiesTitleUIModel, ConstraintRowBinding>) {
        delegate.b {
            delegate.c().run {
                // The indicator fills title and the item title fills subtitle, so the view names
                // are swapped against the model names.
                title.text = delegate.g().indicator
                subtitle.text = delegate.g().title
            }
        }
    }
}
