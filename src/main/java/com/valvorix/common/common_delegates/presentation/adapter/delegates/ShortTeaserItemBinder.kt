/*
 * Binds one short match teaser card, a MatchShortTeaserUIModel, inside the carousel. The click
 * listener is installed once, when invoke runs. The bind block then runs on every bind and applies
 * the margins, the visibility of each part, the texts, the circle-cropped logos and a background
 * that depends on the card's position.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ProfileCardBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageCircleCrop
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel

internal class ShortTeaserItemBinder(
    private val onMatchClick: (matchId: String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<Any, ProfileCardBinding>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<Any, ProfileCardBinding>) =
        bind(adapterDelegateViewBinding = adapterDelegateViewBinding)

    private fun bind(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<Any, ProfileCardBinding>) {
        // The click listener is set outside bind, so it is installed once per view holder. It
        // reads the item at click time, so it reports the id of whichever match is currently
        // bound.
        adapterDelegateViewBinding.binding.root
            .setOnClickListener {
                onMatchClick(
                    (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).matchId
                )
            }
        adapterDelegateViewBinding.bind {
            with(adapterDelegateViewBinding.binding) {
                // Both start and end take horizontalMargin, so the spacing on each side of a card
                // is equal.
                root.setMargins(
                    start = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).horizontalMargin,
                    end = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).horizontalMargin
                )
                score.setViewVisibility(isVisible = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).isShowScore)
                penalty.setViewVisibility(isVisible = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).isShowPenaltyScore)
                liveMinute.setViewVisibility(isVisible = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).isShowLiveMinute)
                status.setViewVisibility(isVisible = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).isShowStatus, false)
                date.setViewVisibility(isVisible = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).isShowDate)
                status.text = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).statusText
                score.text = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).score
                liveMinute.text = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).liveMinute
                // Team names can be split in two. The first part goes to textView8 for home and
                // textView6 for away. The second part has its own view, shown only when the
                // matching isShow...NameSecondPart flag is true.
                textView8.text = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).homeTeamName
                teamHomeNameSecond.text = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).homeTeamNameSecond
                teamHomeNameSecond.setViewVisibility(
                    isVisible = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).isShowHomeNameSecondPart
                )
                textView6.text = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).awayTeamName
                teamAwayNameSecond.text = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).awayTeamNameSecond
                teamAwayNameSecond.setViewVisibility(
                    isVisible = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).isShowAwayNameSecondPart
                )
                teamHomeLogo.loadImageCircleCrop(
                    url = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).homeTeamIcon,
                    R.drawable.ic_team_placeholder
                )
                teamAwayLogo.loadImageCircleCrop(
                    url = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).awayTeamIcon,
                    errorPlaceholderId = R.drawable.ic_team_placeholder
                )
                date.text = (adapterDelegateViewBinding.item as MatchShortTeaserUIModel).date
                // The background follows the card's place in a run: SINGLE for a lone card, FIRST
                // and LAST for the ends, MIDDLE for cards between them. The when has no else
                // branch, so a new BackgroundType constant will not compile until it is mapped
                // here.
                root.setBackgroundResource(
                    when ((adapterDelegateViewBinding.item as MatchShortTeaserUIModel).backgroundType) {
                        BackgroundType.SINGLE -> R.drawable.bg_card_single
                        BackgroundType.FIRST -> R.drawable.bg_card_first
                        BackgroundType.LAST -> R.drawable.bg_card_last
                        BackgroundType.MIDDLE -> R.drawable.bg_card_middle
                    }
                )
            }
        }
    }
}
