/*
 * Fills one expandable match row from the MatchTeaserUIModel held by the view holder. It sets
 * which sections are visible, the favourite icon, all texts and both team logos. It then hands
 * background and status styling to CommonMatchTeaserDelegates and installs the click listeners.
 * Each call reads every field again from the view holder's current item.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ExpandableRowBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

/**
 * rootContainerPaddingDp is only forwarded as the margin to applyBackground. onMatchClick receives
 * the match id, and onFavoriteClick receives the whole model.
 */
internal class MatchTeaserBindAction(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<Any, ExpandableRowBinding>,
    private val rootContainerPaddingDp: Int,
    private val onMatchClick: (matchId: String) -> Unit,
    private val onFavoriteClick: (MatchTeaserUIModel) -> Unit
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) = bindMatchTeaser(item = payloads)

    private fun bindMatchTeaser(item: List<Any>) {
        with(adapterDelegateViewBinding.binding) rowBinding@{
            // The item is cast to MatchTeaserUIModel on every access, so a holder bound to any
            // other type throws ClassCastException here.
            date.setViewVisibility((adapterDelegateViewBinding.item as MatchTeaserUIModel).showDate)
            penaltyScoreContainer.setViewVisibility((adapterDelegateViewBinding.item as MatchTeaserUIModel).showPenaltyScore)
            statusSeparator.setViewVisibility((adapterDelegateViewBinding.item as MatchTeaserUIModel).showStatusDivider)
            bettingContainer.setViewVisibility((adapterDelegateViewBinding.item as MatchTeaserUIModel).showBettingSection)
            // Both branches set a drawable, so a recycled row never keeps the favourite state of
            // the match it showed before.
            if ((adapterDelegateViewBinding.item as MatchTeaserUIModel).favoriteSelected) {
                favoriteIcon.setVectorDrawable(R.drawable.ic_favorite_selected)
            } else {
                favoriteIcon.setVectorDrawable(R.drawable.ic_favorite)
            }
            // The text views map as follows: textView9 is the status, 8 and 7 are the home and
            // away totals, 6 and 5 are the home and away penalties, 11 and 10 are the away and
            // home names, and 3, 2 and 1 are the home-win, draw and away-win betting values.
            textView9.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).statusText
            textView8.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).homeTotalScore
            textView7.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).awayTotalScore
            textView6.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).homePenaltyScore
            textView5.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).awayPenaltyScore
            date.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).date
            textView11.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).awayTeamName
            textView10.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).homeTeamName
            textView3.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).bettingHomeWin
            textView2.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).bettingDraw
            textView1.text = (adapterDelegateViewBinding.item as MatchTeaserUIModel).bettingAwayWin
            // If an image fails to load, each logo falls back to the team placeholder drawable.
            teamHomeIcon.loadImageUrl(
                url = (adapterDelegateViewBinding.item as MatchTeaserUIModel).homeTeamIcon,
                errorPlaceholder = R.drawable.ic_team_placeholder
            )
            teamAwayIcon.loadImageUrl(
                url = (adapterDelegateViewBinding.item as MatchTeaserUIModel).awayTeamIcon,
                errorPlaceholder = R.drawable.ic_team_placeholder
            )
            // Inside with, this refers to CommonMatchTeaserDelegates, so this@rowBinding is needed
            // to pass the row binding.
            with(CommonMatchTeaserDelegates) {
                applyBackground(
                    binding = this@rowBinding,
                    type = (adapterDelegateViewBinding.item as MatchTeaserUIModel).backgroundMainType,
                    marginDimens = rootContainerPaddingDp
                )
                applyStatus(
                    type = (adapterDelegateViewBinding.item as MatchTeaserUIModel).statusType, binding = this@rowBinding
                )
            }
            // The listeners read the item when clicked, not when bound, so after a rebind they act
            // on the new match.
            constraintLayout.setOnClickListener { onMatchClick((adapterDelegateViewBinding.item as MatchTeaserUIModel).matchId) }
            favoriteIcon.setOnClickListener { onFavoriteClick(adapterDelegateViewBinding.item as MatchTeaserUIModel) }
        }
    }
}
