/*
 * Configures each match widget view holder once and then fills it on every bind. Setup prepares a
 * bold font that loads lazily and a shown event fired on attach. It also adds tap handlers for the
 * broadcast, statistics and match container views, and link-style touch handling on the lineup,
 * goals and cards texts. Each bind sets button visibility, composes the title and date, and hands
 * stadium, lineups, goals, penalties and cards to MatchWidgetDelegates. Every one of those calls
 * receives the same font, and the player callback always comes with the match id.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.graphics.Typeface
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
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

/**
 * The match widget delegate's setup block: click listeners are set once per holder and read the
 * bound item when clicked; bind fills every row of the current item through MatchWidgetDelegates.
 */
internal class MatchWidgetDelegatesMatchWidgetDelegateClosure2(
    private val openStadiumListener: (model: MatchWidgetModel) -> Unit,
    private val openMatchBroadcastListener: (matchId: String) -> Unit,
    private val openMatchStatisticListener: (matchId: String) -> Unit,
    private val openMatchListener: (matchId: String) -> Unit,
    private val matchWidgetShownListener: (matchId: String) -> Unit,
    private val openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<MatchWidgetModel, MatchWidgetBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<MatchWidgetModel, MatchWidgetBinding>) = with(holder) {
        // The font is lazy per holder: it is looked up on the first bind and reused after that.
        // NONE skips locking, so the font must be read only on the binding thread, and a null font
        // falls back to the platform bold.
        val typeface: Typeface by lazy(LazyThreadSafetyMode.NONE) {
            ResourcesCompat.getFont(context, ResourcesR.font.bold) ?: Typeface.DEFAULT_BOLD
        }
        // This runs on every attach, so a row scrolled away and back reports its match id again.
        onViewAttachedToWindow { matchWidgetShownListener(item.matchId) }
        val stadiumClickListener = View.OnClickListener { openStadiumListener(item) }
        with(binding) {
            // These handlers read item at tap time instead of capturing it, so they follow the
            // holder when it is rebound to another match.
            tvTextBroadcast.setOnClickListener { openMatchBroadcastListener(item.matchId) }
            tvStatistics.setOnClickListener { openMatchStatisticListener(item.matchId) }
            matchContainer.setOnClickListener { openMatchListener(item.matchId) }
            // Without a movement method, clickable spans in these texts would not react to taps;
            // tvNames gets none here.
            tvHomeLineup.movementMethod = LinkMovementMethod.getInstance()
            tvAwayLineup.movementMethod = LinkMovementMethod.getInstance()
            tvGoals.movementMethod = LinkMovementMethod.getInstance()
            tvCards.movementMethod = LinkMovementMethod.getInstance()
        }
        bind {
            with(binding) {
                tvTextBroadcast.setViewVisibility(item.needShowTextBroadcast)
                tvStatistics.setViewVisibility(item.needShowStatistics)
                // The score is shown only for live or finished matches.
                val score = if (item.homeScore != null && item.awayScore != null &&
                    (item.matchState == MatchState.MATCH_ENDED || item.matchState == MatchState.MATCH_LIVE)
                ) "${item.homeScore}:${item.awayScore}" else ""
                // Example: teams A and B, live at 2 and 1, give "A - B 2:1"; before kickoff the
                // empty score leaves a trailing space after the team names.
                tvTitle.text = "${item.homeTeamName} - ${item.awayTeamName} $score"
                tvDate.text = DateTimeUIUtils.formatShortRelativeDate(context, item.startTime)
                // This passes the one listener built at setup rather than a new listener per bind.
                MatchWidgetDelegates.bindStadium(tvStadium, item, stadiumClickListener)
                MatchWidgetDelegates.bindLineup(item.matchId, item.homePlayers, openPlayerListener, item.homeTeamName, tvHomeLineup, typeface)
                MatchWidgetDelegates.bindLineup(item.matchId, item.awayPlayers, openPlayerListener, item.awayTeamName, tvAwayLineup, typeface)
                MatchWidgetDelegates.bindGoals(getString(R.string.goals), getString(R.string.own_goal), item.goals, openPlayerListener, tvGoals, typeface, item.matchId)
                // Penalties get neither the player callback nor the match id, unlike goals and
                // cards.
                MatchWidgetDelegates.bindList(getString(R.string.penalties), item.penalties, tvNames, typeface)
                // Card icons are looked up again on each bind and passed along with the shared
                // font.
                MatchWidgetDelegates.bindCards(
                    getString(R.string.cards),
                    item.cards,
                    openPlayerListener,
                    tvCards,
                    getDrawable(FeatureR.drawable.redCard),
                    getDrawable(FeatureR.drawable.yellowCard),
                    getDrawable(FeatureR.drawable.yellowRedCard),
                    typeface,
                    item.matchId,
                )
            }
        }
    }
}
