package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.a
import com.valvorix.features.tags.feature_tag_career.databinding.TextRowBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTournamentUIModel

internal object CareerTrophiesDelegateItemByTournamentClosure2 :
    (a<TrophiesByTournamentUIModel, TextRowBinding>) -> Unit {
    override fun invoke(delegate: a<TrophiesByTournamentUIModel, TextRowBinding>) {
        // Fields are set inside the bind callback, so a recycled row is rewritten for each new
        // item instead of keeping old text.
        delegate.b {
            delegate.c().run {
                // The tournament name goes to subtitle and the seasons go to title, so the
                // layout's own labels do not match what they show.
                subtitle.text = delegate.g().tournamentName
                value.text = delegate.g().trophiesNumber
                title.text = delegate.g().seasons
            }
        }
    }
}
