/*
 * Supplies AdapterDelegates4 delegates for lists typed as `List<Any>`, one for each match teaser
 * row kind: a full expandable row, a short teaser, a short teaser container and a card that holds
 * a nested list. Each delegate inflates its view binding without attaching it to the parent. It
 * claims an item only by a runtime type check, then hands binding to a binder object or an inline
 * block. Two internal helpers restyle an `ExpandableRowBinding`, one by match status and one by
 * background shape.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.CircleIndicatorBinding
import com.valvorix.common.common_delegates.databinding.ExpandableRowBinding
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserItemBinding
import com.valvorix.common.common_delegates.databinding.RecyclerViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.MatchTeaserWithAdsAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundTintRes
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel

object CommonMatchTeaserDelegates {

    /**
     * Sets the central icon, the status text colour, both score container tints and score
     * visibility together, so a recycled row gets all of them redone. Any status not listed falls
     * into the empty `else`, so the row keeps whatever styling its previous binding left.
     */
    internal fun applyStatus(type: MatchTeaserUIModel.StatusType, binding: ExpandableRowBinding) {
        when (type) {
            MatchTeaserUIModel.StatusType.LIVE -> {
                binding.scoreCentralIcon.setImageResource(R.drawable.ic_score_central_played)
                binding.status.setTextColorRes(R.color.match_status_live_text)
                binding.scoreContainer.setBackgroundTintRes(R.color.score_background_live)
                binding.penaltyScoreContainer.setBackgroundTintRes(R.color.score_background_live)
                binding.scoreAway.setViewVisibility(true)
                binding.scoreHome.setViewVisibility(true)
            }

            // Differs from LIVE only in the status text colour and the score tint, and it gives
            // the penalty container its own tint.
            MatchTeaserUIModel.StatusType.FINISHED -> {
                binding.scoreCentralIcon.setImageResource(R.drawable.ic_score_central_played)
                binding.status.setTextColorRes(R.color.match_status_text)
                binding.scoreContainer.setBackgroundTintRes(R.color.score_background_finished)
                binding.penaltyScoreContainer.setBackgroundTintRes(R.color.penalty_score_background_finished)
                binding.scoreAway.setViewVisibility(true)
                binding.scoreHome.setViewVisibility(true)
            }

            MatchTeaserUIModel.StatusType.FUTURE -> {
                binding.scoreCentralIcon.setVectorDrawable(R.drawable.ic_score_central_not_played)
                binding.status.setTextColorRes(R.color.match_status_text)
                binding.scoreContainer.setBackgroundTintRes(R.color.score_background_not_played)
                binding.penaltyScoreContainer.setBackgroundTintRes(R.color.score_background_not_played)
                binding.scoreAway.setViewVisibility(false)
                binding.scoreHome.setViewVisibility(false)
            }

            // These three statuses get exactly the same not-played styling as FUTURE, with the
            // scores hidden.
            MatchTeaserUIModel.StatusType.POSTPONED,
            MatchTeaserUIModel.StatusType.CANCELED,
            MatchTeaserUIModel.StatusType.ABANDONED,
            -> {
                binding.scoreCentralIcon.setVectorDrawable(R.drawable.ic_score_central_not_played)
                binding.status.setTextColorRes(R.color.match_status_text)
                binding.scoreContainer.setBackgroundTintRes(R.color.score_background_not_played)
                binding.penaltyScoreContainer.setBackgroundTintRes(R.color.score_background_not_played)
                binding.scoreAway.setViewVisibility(false)
                binding.scoreHome.setViewVisibility(false)
            }

            else -> {}
        }
    }

    /**
     * The wrapper's background type is set first for every type; the `when` then picks the margins
     * and the container drawable. For example, with marginDimens 16, ROUNDED sets top and bottom
     * to 16, TOP_ROUNDED passes only top = 16, and BOTTOM_ROUNDED passes only bottom = 16.
     */
    internal fun applyBackground(
        binding: ExpandableRowBinding,
        type: BackgroundMainType,
        marginDimens: Int,
    ) {
        binding.containerWrapper.setBackgroundType(type = type)

        when (type) {
            BackgroundMainType.ROUNDED -> {
                binding.containerWrapper.setMargins(top = marginDimens, bottom = marginDimens)
                binding.container.setBackgroundResource(R.drawable.bg_container_rounded)
            }

            BackgroundMainType.TOP_ROUNDED -> {
                binding.containerWrapper.setMargins(top = marginDimens)
                binding.container.setBackgroundResource(R.drawable.bg_container_top_rounded)
            }

            BackgroundMainType.BOTTOM_ROUNDED -> {
                binding.containerWrapper.setMargins(bottom = marginDimens)
                binding.container.setBackgroundResource(R.drawable.bg_container_bottom_rounded)
            }

            BackgroundMainType.FLAT -> {
                // FLAT is the only branch that passes zero for both sides explicitly instead of
                // leaving a side out.
                binding.containerWrapper.setMargins(top = 0, bottom = 0)
                binding.container.setBackgroundResource(R.drawable.bg_container_flat)
            }

            else -> Unit
        }

        // Runs after the `when` for every type, with no arguments, so the inner container takes
        // the extension's defaults whatever shape was chosen.
        binding.container.setMargins()
    }

    /**
     * `rootContainerPaddingDp` defaults to 0 and is forwarded unchanged to the binder, along with
     * the three click callbacks.
     */
    fun matchTeaserItem(
        onMatchClick: (matchId: String) -> Unit,
        onFavoriteClick: (matchId: String) -> Unit,
        onMatchBettingOddsClick: () -> Unit,
        rootContainerPaddingDp: Int = 0,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<MatchTeaserUIModel, Any, ExpandableRowBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ExpandableRowBinding.inflate(inflater, parent, false)
        },
        { item, _, _ -> item is MatchTeaserUIModel },
        block = MatchTeaserItemBinder(rootContainerPaddingDp = rootContainerPaddingDp, onMatchBettingOddsClick = onMatchBettingOddsClick, onFavoriteClick = { onFavoriteClick(it.matchId) }, onMatchClick = onMatchClick),
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        },
    )

    /**
     * The item type parameter is `Any`, so the binder receives the item without a cast to
     * `MatchShortTeaserUIModel`, even though the predicate only admits that type.
     */
    fun matchShortTeaserItem(
        onMatchClick: (matchId: String) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<Any, Any, MatchShortTeaserItemBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                MatchShortTeaserItemBinding.inflate(inflater, parent, false)
            },
            { item, _, _ -> item is MatchShortTeaserUIModel },
            block = ShortTeaserItemBinder(onMatchClick = onMatchClick),
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
        )

    /**
     * `onShowAllClick` may be null and is passed through as-is; the scroll callback gets a Boolean
     * for each range report.
     */
    fun matchShortTeaserContainer(
        openMatchListener: (matchId: String) -> Unit,
        onShowAllClick: (() -> Unit)?,
        scrollTeaserMatchesListener: (isHideUI: Boolean) -> Unit,
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<Any, Any, CircleIndicatorBinding>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                CircleIndicatorBinding.inflate(inflater, parent, false)
            },
            { item, _, _ -> item is MatchShortTeaserContainerUIModel },
            block = MatchShortTeaserContainerBinder(openMatchListener=openMatchListener, scrollTeaserMatchesListener=scrollTeaserMatchesListener, showAllMatchesListener=onShowAllClick),
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
        )

    /**
     * The nested adapter is created once per view holder in `block`, not in `bind`, so a recycled
     * holder reuses it and only its items change.
     */
    fun matchShortTeaserCard(
        onMatchClick: (matchId: String) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<MatchShortTeaserCardUIModel, Any, RecyclerViewBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            RecyclerViewBinding.inflate(inflater, parent, false)
        },
        { item, _, _ ->
            item is MatchShortTeaserCardUIModel
        },
        block = {
            val cardsAdapter = MatchTeaserWithAdsAdapter(onMatchClick)
            with(binding.recyclerView) {
                // With no item animator, replacing a recycled card's items shows the new content
                // at once and does not animate from the previous card's items.
                itemAnimator = null
                adapter = cardsAdapter
            }
            bind {
                // Runs on every bind and replaces the nested list with this card's items.
                cardsAdapter.setItems(item.items)
            }
        },
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        },
    )

}
