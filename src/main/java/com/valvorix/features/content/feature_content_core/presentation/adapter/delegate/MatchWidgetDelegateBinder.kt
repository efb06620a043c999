/*
 * Sets up and fills one match widget row in a list built with the AdapterDelegates library. Setup
 * runs once per view holder: it prepares labels, card icons and the bold font lazily, attaches
 * click listeners and link handling, and registers the shown action. The bind block then runs for
 * each item. It writes the title, score and date itself and hands the stadium, lineups, goals,
 * penalties and cards to MatchWidgetDelegates, along with those resources and the player listener.
 * Every listener reads the current item when it fires, so a recycled holder still reports the
 * right match.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_core.R as FeatureR
import com.valvorix.features.content.feature_content_core.databinding.MatchWidgetBinding
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

/**
 * Because the class is itself a function of the view holder, an instance can be passed straight
 * where the delegate DSL expects its setup block. The six callbacks are the only way the widget
 * reports user actions and visibility outward.
 */
class MatchWidgetDelegateBinder(
    private val openStadiumListener: (model: MatchWidgetModel) -> Unit,
    private val openMatchBroadcastListener: (matchId: String) -> Unit,
    private val openMatchStatisticListener: (matchId: String) -> Unit,
    private val openMatchListener: (matchId: String) -> Unit,
    private val matchWidgetShownListener: (matchId: String) -> Unit,
    private val openPlayerListener: (playerId: String, fullName: String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<MatchWidgetModel, MatchWidgetBinding>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<MatchWidgetModel, MatchWidgetBinding>) {
        bindViews(binding = viewHolder)
    }

    private fun bindViews(
        binding: AdapterDelegateViewBindingViewHolder<MatchWidgetModel, MatchWidgetBinding>,
    ) {
        // Each lazy value is built only on first use and is then reused by every later bind of
        // this holder. NONE skips synchronization, so these values are meant to be read from a
        // single thread.
        val goalsLabel: String by lazy(LazyThreadSafetyMode.NONE) { binding.getString(R.string.goals) }
        val ownGoalLabel: String by lazy(LazyThreadSafetyMode.NONE) { binding.getString(R.string.own_goal) }
        val cardsLabel: String by lazy(LazyThreadSafetyMode.NONE) { binding.getString(R.string.cards) }
        val penaltiesLabel: String by lazy(LazyThreadSafetyMode.NONE) { binding.getString(R.string.penalties) }
        val redCardIcon: Drawable by lazy(LazyThreadSafetyMode.NONE) { binding.getDrawable(FeatureR.drawable.redCard) }
        val yellowCardIcon: Drawable by lazy(LazyThreadSafetyMode.NONE) { binding.getDrawable(FeatureR.drawable.yellowCard) }
        val yellowRedCardIcon: Drawable by lazy(LazyThreadSafetyMode.NONE) { binding.getDrawable(FeatureR.drawable.yellowRedCard) }
        val boldFont: Typeface by lazy(LazyThreadSafetyMode.NONE) {
            // getFont can return null, and the non-null assertion makes a missing font fail here
            // on first access.
            ResourcesCompat.getFont(binding.context, ResourcesR.font.bold)!!
        }

        // The action receives the holder itself rather than a fixed item, together with the shown
        // listener.
        binding.o(MatchWidgetShownAction(matchWidgetShownListener, binding))
        // This listener is created once and reused across binds. It reads binding.item at click
        // time, so it opens the stadium of whichever item is bound then.
        val stadiumClickListener: View.OnClickListener = View.OnClickListener { openStadiumListener.invoke(binding.item) }

        // These listeners are attached at creation, not in bind. Each one looks up binding.item
        // when clicked, which keeps it correct after the holder is recycled for another match.
        binding.binding.apply {
            tvTextBroadcast.setOnClickListener { openMatchBroadcastListener.invoke(binding.item.matchId) }
            tvStatistics.setOnClickListener { openMatchStatisticListener.invoke(binding.item.matchId) }
            matchContainer.setOnClickListener { openMatchListener.invoke(binding.item.matchId) }
            // LinkMovementMethod lets clickable spans in these texts receive taps; without it, any
            // links the delegates build would not react. tvNames gets no movement method, and
            // bindNames is given no player listener.
            tvHomeLineup.movementMethod = LinkMovementMethod.getInstance()
            tvAwayLineup.movementMethod = LinkMovementMethod.getInstance()
            tvGoals.movementMethod = LinkMovementMethod.getInstance()
            tvCards.movementMethod = LinkMovementMethod.getInstance()
        }

        // This block runs on every bind, after the one-time setup above. It only writes view state
        // and passes the prepared resources along.
        binding.bind { _ ->
            val widgetBinding: MatchWidgetBinding = binding.binding
            val matchWidgetDelegates: MatchWidgetDelegates = MatchWidgetDelegates
            val matchWidgetModel: MatchWidgetModel = binding.item

            // Visibility is set again on each bind, so a recycled holder never keeps the previous
            // item's broadcast or statistics buttons.
            widgetBinding.tvTextBroadcast.setViewVisibility(isShown = matchWidgetModel.needShowTextBroadcast)
            widgetBinding.tvStatistics.setViewVisibility(isShown = matchWidgetModel.needShowStatistics)
            val homeTeamName: String = matchWidgetModel.homeTeamName
            val awayTeamName: String = matchWidgetModel.awayTeamName
            // The score is shown only for live or finished matches
            val score: String = if (
                matchWidgetModel.homeScore != null &&
                matchWidgetModel.awayScore != null &&
                (matchWidgetModel.matchState == MatchState.MATCH_ENDED || matchWidgetModel.matchState == MatchState.MATCH_LIVE)
            ) {
                "${matchWidgetModel.homeScore}:${matchWidgetModel.awayScore}"
            } else {
                ""
            }

            // For example, teams Alpha and Beta with homeScore 2, awayScore 1 and MATCH_LIVE give
            // "Alpha - Beta 2:1". A null score or any other state leaves the score part empty.
            widgetBinding.tvTitle.text = "$homeTeamName - $awayTeamName $score"
            // The start time is formatted relative to now, using the holder's context for
            // resources.
            widgetBinding.tvDate.text =
                DateTimeUIUtils.instance.formatRelativeDate(context = binding.context, matchWidgetModel.startTime)
            // The stadium view gets the same click listener instance on every bind instead of a
            // new one.
            matchWidgetDelegates.bindTitle(
                textView = widgetBinding.tvStadium,
                matchWidgetModel = binding.item,
                stadiumClickListener = stadiumClickListener,
            )
            // The same delegate runs once per side, and each call carries the matchId and
            // openPlayerListener alongside that team's players.
            matchWidgetDelegates.bindLineup(
                matchId = binding.item.matchId,
                players = binding.item.homePlayers,
                openPlayerListener = openPlayerListener,
                teamName = matchWidgetModel.homeTeamName,
                textView = widgetBinding.tvHomeLineup,
                boldFont = boldFont,
            )
            matchWidgetDelegates.bindLineup(
                matchId = binding.item.matchId,
                players = binding.item.awayPlayers,
                openPlayerListener = openPlayerListener,
                teamName = matchWidgetModel.awayTeamName,
                textView = widgetBinding.tvAwayLineup,
                boldFont = boldFont,
            )
            // Goals need both the goal label and the own-goal label, and they share the player
            // listener with the lineups.
            matchWidgetDelegates.bindGoals(
                matchId = binding.item.matchId,
                goalsLabel = goalsLabel,
                ownGoalLabel = ownGoalLabel,
                goals = binding.item.goals,
                openPlayerListener = openPlayerListener,
                textView = widgetBinding.tvGoals,
                boldFont = boldFont,
            )
            // Penalties go to tvNames with only a label and the font.
            matchWidgetDelegates.bindNames(
                label = penaltiesLabel,
                names = binding.item.penalties,
                textView = widgetBinding.tvNames,
                boldFont = boldFont,
            )
            // All three card icons are passed on every bind, but each drawable is loaded only the
            // first time its lazy value is read.
            matchWidgetDelegates.bindCards(
                matchId = binding.item.matchId,
                label = cardsLabel,
                cards = binding.item.cards,
                openPlayerListener = openPlayerListener,
                textView = widgetBinding.tvCards,
                yellowCardIcon = yellowCardIcon,
                redCardIcon = redCardIcon,
                yellowRedCardIcon = yellowRedCardIcon,
                boldFont = boldFont,
            )
        }
    }
}
