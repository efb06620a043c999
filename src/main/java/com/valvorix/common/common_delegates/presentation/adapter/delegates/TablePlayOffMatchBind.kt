/*
 * Binds one play-off match row from a TeaserMatchModel. It fills in the start date and both team
 * logos, and shows either a score line or a spacer depending on whether the match has ended.
 * TablePlayOffMatchSetup registers it as the holder's bind callback, so it runs each time a match
 * item is bound.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ImageSpacerFrameBinding
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

internal class TablePlayOffMatchBind(private val delegate: AdapterDelegateViewBindingViewHolder<*, *>) :
    (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) = bindMatch(items = items)

    /**
     * Both casts happen again on every bind. A holder inflated with another binding, or an item
     * that is not a TeaserMatchModel, fails with ClassCastException.
     */
    private fun bindMatch(items: List<Any>) = with(delegate.binding as ImageSpacerFrameBinding) {
        textFirst.text = DateTimeUIUtils.instance.formatDateWithDots(
            timeMillis = (delegate.item as TeaserMatchModel).startTime
        )
        imageFirst.loadImageUrl(url = (delegate.item as TeaserMatchModel).homeTeamModel.team.logo)
        imageSecond.loadImageUrl(url = (delegate.item as TeaserMatchModel).awayTeamModel.team.logo)
        // The score text and the spacer use opposite conditions, so exactly one of them is
        // visible. For an ended match the score shows; for any other state the spacer takes its
        // place.
        textSecond.setViewVisibility(
            isVisible = (delegate.item as TeaserMatchModel).matchState == MatchState.MATCH_ENDED
        )
        spacer.setViewVisibility(
            isVisible = (delegate.item as TeaserMatchModel).matchState != MatchState.MATCH_ENDED
        )
        // When hasAnyScore() is true, the format gets four arguments (home and away goals, then
        // home and away penalties); otherwise it gets the two goal counts only. The text is set
        // even while it is hidden.
        textSecond.text = if ((delegate.item as TeaserMatchModel).hasAnyScore()) delegate.context
            .getString(
                R.string.match_score_with_penalties,
                (delegate.item as TeaserMatchModel).homeTeamModel.goals,
                (delegate.item as TeaserMatchModel).awayTeamModel.goals,
                (delegate.item as TeaserMatchModel).homeTeamModel.penalties,
                (delegate.item as TeaserMatchModel).awayTeamModel.penalties
            ) else delegate.context.getString(
            R.string.match_score,
            (delegate.item as TeaserMatchModel).homeTeamModel.goals,
            (delegate.item as TeaserMatchModel).awayTeamModel.goals
        )
    }
}
