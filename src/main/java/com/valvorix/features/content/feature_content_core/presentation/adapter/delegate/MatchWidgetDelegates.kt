/*
 * Builds the list-adapter delegate for a match widget and the helpers that fill its TextViews with
 * comma-separated sections. Each bind helper writes "Section: " in the given typeface and then
 * appends the entries with ", " between them. Player names get link spans that call
 * openPlayerListener with that player and matchId, and card entries also get an icon span. An
 * empty list, or a missing card drawable, makes the helper hide the view and return before any
 * text is set. bindStadium wires the stadium click only when both stadium ids are non-empty.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_ui.presentation.extensions.setTypefaceSpan
import com.valvorix.common.common_ui.presentation.extensions.setLinkSpan
import com.valvorix.common.common_ui.presentation.extensions.setImageSpan
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_core.databinding.MatchWidgetBinding
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel

object MatchWidgetDelegates {

    /**
     * Creates an AdapterDelegates4 delegate for MatchWidgetModel items in an adapter whose items
     * are typed Any. The row is inflated from MatchWidgetBinding without attaching it to the
     * parent. All six listeners are handed to MatchWidgetDelegatesMatchWidgetDelegateClosure2,
     * which takes them in a different order than they are declared here.
     */
    fun matchWidgetDelegate(
        matchWidgetShownListener: (matchId: String) -> Unit,
        openMatchBroadcastListener: (matchId: String) -> Unit,
        openMatchStatisticListener: (matchId: String) -> Unit,
        openMatchListener: (matchId: String) -> Unit,
        openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
        openStadiumListener: (model: MatchWidgetModel) -> Unit,
    ) = adapterDelegateViewBinding<MatchWidgetModel, Any, MatchWidgetBinding>(
        viewBinding = { inflater, root -> MatchWidgetBinding.inflate(inflater, root, false) },
        block = MatchWidgetDelegatesMatchWidgetDelegateClosure2(
            openStadiumListener,
            openMatchBroadcastListener,
            openMatchStatisticListener,
            openMatchListener,
            matchWidgetShownListener,
            openPlayerListener,
        ),
    )

    internal fun bindGoals(
        goalsSection: String,
        ownGoalText: String,
        goals: List<MatchWidgetPlayerModel>,
        openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
        view: TextView,
        typeface: Typeface,
        matchId: String,
    ) {
        // An empty list returns before any text is written, so the view keeps whatever text it had
        // and only setViewVisibility(false) is called.
        if (goals.isEmpty()) {
            view.setViewVisibility(false)
            return
        }

        val spannable = SpannableStringBuilder()

        spannable.append("$goalsSection: ")
        // The typeface span covers only the "Section: " prefix, not the entries appended after it.
        spannable.setTypefaceSpan(typeface, 0, spannable.length)
        goals.forEachIndexed { index, goal ->
            spannable.append("${goal.score} - ${goal.minute} ")

            // The link span starts after the score and minute, so only the name is clickable: with
            // score "1:0", minute "12" and name "Name", the entry reads "1:0 - 12 Name" and only
            // "Name" links.
            val playerStart = spannable.length
            spannable.append(goal.name)
            spannable.setLinkSpan(
                playerStart,
                spannable.length,
                { openPlayerListener.invoke(goal, matchId) },
                goal.id,
            )

            if (goal.hasOwnGoal) {
                spannable.append(" ($ownGoalText)")
            }

            // Separators go only between entries, so the text never ends with a comma.
            if (index != goals.lastIndex) {
                spannable.append(", ")
            }
        }

        view.text = spannable
        view.setViewVisibility(true)
    }

    internal fun bindLineup(
        matchId: String,
        lineup: List<MatchWidgetPlayerModel>,
        openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
        lineupSection: String,
        view: TextView,
        typeface: Typeface,
    ) {
        if (lineup.isEmpty()) {
            view.setViewVisibility(false)
            return
        }

        val spannable = SpannableStringBuilder()

        spannable.append("$lineupSection: ")
        spannable.setTypefaceSpan(typeface, 0, spannable.length)
        // The first player's span starts right after the section title, later ones after the separator
        var playerStart = lineupSection.length
        lineup.forEachIndexed { index, player ->
            spannable.append(player.name)
            spannable.setLinkSpan(
                playerStart,
                spannable.length,
                { openPlayerListener.invoke(player, matchId) },
                player.id,
            )

            // A second player, when present, is appended in parentheses with its own link span and
            // minute, as in "A (B 60')". That span is still tagged with the outer player's id.
            if (player.otherPlayer != null) {
                spannable.append(" (")

                val otherPlayerStart = spannable.length
                spannable.append(player.otherPlayer.name)
                spannable.setLinkSpan(
                    otherPlayerStart,
                    spannable.length,
                    { openPlayerListener.invoke(player.otherPlayer, matchId) },
                    player.id,
                )

                spannable.append(" ${player.otherPlayer.minute}'")
                spannable.append(")")
            }

            if (index != lineup.lastIndex) {
                spannable.append(", ")
            }
            // Recorded after the separator, so the next player's span begins at its name.
            playerStart = spannable.length
        }

        view.text = spannable
        view.setViewVisibility(true)
    }

    internal fun bindCards(
        cardsSection: String,
        cards: List<Pair<MatchWidgetPlayerModel, PlayerCard>>,
        openPlayerListener: (player: MatchWidgetPlayerModel, matchId: String) -> Unit,
        view: TextView,
        redCardBitmap: Drawable?,
        yellowCardBitmap: Drawable?,
        otherCard: Drawable?,
        typeface: Typeface,
        matchId: String,
    ) {
        // The null checks also smart-cast the three drawables to non-null for the when below, so
        // the section is hidden if any one of them is missing, even when it is not needed.
        if (cards.isEmpty() || yellowCardBitmap == null || redCardBitmap == null || otherCard == null) {
            view.setViewVisibility(false)
            return
        }

        val spannable = SpannableStringBuilder()

        spannable.append("$cardsSection: ")
        spannable.setTypefaceSpan(typeface, 0, spannable.length)
        cards.forEachIndexed { index, (player, card) ->
            // The card icon is drawn over the last character of the text so far
            spannable.setImageSpan(
                spannable.lastIndex,
                spannable.length,
                when (card) {
                    // YELLOW and RED have their own icons; every other PlayerCard value falls back
                    // to otherCard.
                    PlayerCard.YELLOW -> yellowCardBitmap
                    PlayerCard.RED -> redCardBitmap
                    else -> otherCard
                },
                2f,
            )
            spannable.append(" ")

            // lastIndex here is the space just appended, so the link span covers " Name",
            // including that leading space.
            val playerStart = spannable.lastIndex
            spannable.append(player.name)
            spannable.setLinkSpan(
                playerStart,
                spannable.length,
                { openPlayerListener.invoke(player, matchId) },
                player.id,
            )

            // The minute is appended outside the link and, unlike in bindLineup, without an
            // apostrophe.
            spannable.append(" (${player.minute})")

            if (index != cards.lastIndex) {
                spannable.append(", ")
            }
        }

        view.text = spannable
        view.setViewVisibility(true)
    }

    internal fun bindList(
        section: String,
        items: List<String>,
        view: TextView,
        typeface: Typeface,
    ) {
        if (items.isEmpty()) {
            view.setViewVisibility(false)
            return
        }

        val spannable = SpannableStringBuilder()

        spannable.append("$section: ")
        spannable.setTypefaceSpan(typeface, 0, spannable.length)
        items.forEachIndexed { index, text ->
            spannable.append(text)

            if (index != items.lastIndex) {
                spannable.append(", ")
            }
        }

        view.text = spannable
        view.setViewVisibility(true)
    }

    internal fun bindStadium(
        view: TextView,
        item: MatchWidgetModel,
        onClickListener: View.OnClickListener,
    ) {
        // Passing null when either stadium id is empty replaces any listener set earlier for
        // another item on this view.
        view.setOnClickListener(
            if (item.stadiumTagObjectId.isNotEmpty() && item.stadiumId.isNotEmpty()) onClickListener else null,
        )
        view.text = item.stadiumName
    }
}
