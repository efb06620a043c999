/*
 * Turns a player's season key statistic into a three-column card model. The first column is always
 * matches played. The second and third are goals and assists for outfield players, or goals
 * conceded and clean sheets for goalkeepers. toStatUiModel reads the three values through the
 * private PlayerKeyStatistic extensions and the matching labels through the PlayersPosition
 * extensions, with every string coming from ResourceManager. The value extensions and the label
 * extensions branch on position the same way, so a change to one split has to be made in its pair
 * as well.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

internal class PlayerStatsMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * Read on each access rather than cached, so the string follows the current resources. It
     * fills the fourth value slot.
     */
    private val emptyText: String
        get() = resourceManager.getString(R.string.matches_title)

    /**
     * Builds the season key-stat card. hasAllValues is true only when matches, the second stat and
     * the third stat are all non-empty. A null position leaves the second and third stats empty,
     * so it yields false.
     */
    fun toStatUiModel(keyStatisticInfo: PlayerKeyStatistic): KeyStatisticUIModel {
        // The three values are computed once and used both as titles and in the showStatistic
        // check, so the shown numbers and the flag always agree.
        val firstValue = keyStatisticInfo.getStatFirstValue()
        val secondValue = keyStatisticInfo.getStatSecondValue()
        val thirdValue = keyStatisticInfo.getStatThirdValue()
        // headTitle joins the season_title string, a space and seasonName. subtitle1 is the same
        // label for every position, while subtitle2 and subtitle3 change with position. For
        // example, a goalkeeper gets goalsConceded under goals_conceded_title and cleanSheet under
        // clean_sheets_title.
        return KeyStatisticUIModel(
            headTitle = "${resourceManager.getString(R.string.season_title)} " +
                keyStatisticInfo.seasonName,
            title1 = firstValue,
            title2 = secondValue,
            title3 = thirdValue,
            subtitle1 = emptyText,
            subtitle2 = keyStatisticInfo.playersPosition.getPositionTitle(),
            subtitle3 = keyStatisticInfo.playersPosition.getPositionShortTitle(),
            showStatistic = firstValue.isNotEmpty() && secondValue.isNotEmpty() && thirdValue.isNotEmpty()
        )
    }

    /**
     * Outfield positions label the second stat as goals; goalkeepers label it as goals conceded.
     * Null or any other position gives an empty label.
     */
    private fun PlayersPosition?.getPositionTitle(): String =
        when (this) {
            PlayersPosition.FORWARD, PlayersPosition.MIDFIELDER, PlayersPosition.DEFENDER -> resourceManager.getString(
                R.string.goals_title
            )

            PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.goals_conceded_title)
            else -> ""
        }

    /**
     * The third-stat label follows the same split, assists for outfield players and clean sheets
     * for goalkeepers, so it stays paired with getStatThirdValue.
     */
    private fun PlayersPosition?.getPositionShortTitle(): String =
        when (this) {
            PlayersPosition.FORWARD, PlayersPosition.MIDFIELDER, PlayersPosition.DEFENDER -> resourceManager.getString(
                R.string.assists_title
            )

            PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.clean_sheets_title)
            else -> ""
        }

    /**
     * Matches played do not depend on position. A player with a null position still gets a first
     * value, but showStatistic is false because the other two values are empty.
     */
    private fun PlayerKeyStatistic.getStatFirstValue(): String {
        return matchesPlayed.toStringOrEmpty()
    }

    /**
     * Must use the same position split as getPositionTitle, or the value would sit under the wrong
     * label.
     */
    private fun PlayerKeyStatistic.getStatSecondValue(): String {
        return when (playersPosition) {
            PlayersPosition.FORWARD, PlayersPosition.MIDFIELDER, PlayersPosition.DEFENDER -> goalsScored.toStringOrEmpty()
            PlayersPosition.GOALKEEPER -> goalsConceded.toStringOrEmpty()
            else -> ""
        }
    }

    /**
     * A null or unmatched position gives an empty string here, and that alone makes showStatistic
     * false.
     */
    private fun PlayerKeyStatistic.getStatThirdValue(): String {
        return when (playersPosition) {
            PlayersPosition.FORWARD, PlayersPosition.MIDFIELDER, PlayersPosition.DEFENDER -> assists.toStringOrEmpty()
            PlayersPosition.GOALKEEPER -> cleanSheet.toStringOrEmpty()
            else -> ""
        }
    }
}
