/*
 * Builds the player recommendations row of the tags feed from a list of teammates. Each of up to
 * ten players becomes a card with name, icons, a position label taken from the first listed
 * position, and two texts from its key statistic formatted with ResourceManager plurals. A
 * horizontal spacer closes the row. Everything is wrapped in a single container that carries the
 * given pageKey unchanged as its layoutState.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import android.os.Parcelable
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.common.common_models.domain.player.PlayerPosition
import com.valvorix.common.common_models.domain.player.PlayerPositionSide
import com.valvorix.common.common_models.domain.player.PlayerWithKeyStat
import com.valvorix.common.common_models.domain.player.Position
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationContainerUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.model.PlayerRecommendationItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.HorizontalSpaceUIModel

class PlayerRecommendationsMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Always returns exactly one container, even when teammates is empty; it then holds only the
     * end offset.
     */
    fun toRecommendationsUi(
        teammates: List<PlayerWithKeyStat>,
        pageKey: Parcelable?,
    ): List<PlayerRecommendationContainerUIModel> {
        // At most MAX_RECOMMENDATIONS (10) players are kept, in input order. For example, 15
        // teammates give 10 cards plus the end offset.
        val items = teammates.take(MAX_RECOMMENDATIONS).map { playerWithStat ->
            val iconUrl = playerWithStat.teamIcon.ifEmpty { playerWithStat.countryIcon }
            // Only the first listed position is named. An empty list gives an empty name.
            val positionName = getPositionName(playerWithStat.playersPositions.firstOrNull()?.positions?.firstOrNull())
            // Both texts read keyStatisticModel. The second icon tests the same playersPosition
            // field as formatGoalsOrSaves, so a card showing clean sheets also gets the goalkeeper
            // icon.
            val statsCount = formatMatchesCount(playerWithStat.keyStatisticModel)
            val statsValue = formatGoalsOrSaves(playerWithStat.keyStatisticModel)
            // Each card's id embeds its player id. The team icon is replaced by the country icon
            // only when it is an empty string.
            PlayerRecommendationItemUIModel(
                id = "player_recommendation_${playerWithStat.id}_item_id",
                playerTagId = playerWithStat.tagId,
                name = playerWithStat.name,
                playerIcon = playerWithStat.icon,
                teamIcon = iconUrl,
                position = positionName,
                firstStatText = statsCount,
                secondStatText = statsValue,
                firstStatIconId = defaultIconRes,
                secondStatIconId = getPositionIconRes(playerWithStat.keyStatisticModel.playersPosition),
            )
        }
        // The container id is constant, and the spacer comes after the cards; for example, 3
        // teammates give a container of 4 items, the last being the 8dp spacer.
        return listOf(
            PlayerRecommendationContainerUIModel(
                id = "players_recommendations_container_item_id",
                items = items + HorizontalSpaceUIModel(
                    id = "last_Item_end_offset_item_id",
                    sizeDp = spacing,
                ),
                layoutState = pageKey,
            )
        )
    }

    /**
     * A getter rather than a stored value; it returns the same drawable id on every read.
     */
    private val defaultIconRes: Int
        get() = drawable.ic_player_default

    /**
     * Only GOALKEEPER gets the goalkeeper icon; null and every other position get the field-player
     * icon.
     */
    private fun getPositionIconRes(positionType: PlayersPosition?): Int =
        when (positionType) {
            PlayersPosition.GOALKEEPER -> drawable.ic_position_goalkeeper
            else -> drawable.ic_position_field_player
        }

    /**
     * A null count is shown as 0, and the same number picks the plural form and fills the text.
     * For example, 1 gives the singular form "1 …".
     */
    private fun formatMatchesCount(statistics: PlayerKeyStatistic): String {
        val count = statistics.matchesPlayed ?: 0
        return resourceManager.getQuantityString(
            com.valvorix.common.common_strings.R.plurals.matches_count,
            count,
            count
        )
    }

    /**
     * Goalkeepers show clean sheets and everyone else shows goals scored. Null or non-goalkeeper
     * positions count as outfield here, unlike PlayerStatsMapper, which leaves them blank.
     */
    private fun formatGoalsOrSaves(statistics: PlayerKeyStatistic): String {
        // The test reads keyStatisticModel.playersPosition, not the playersPositions list that the
        // label comes from, so the label and the kind of statistic can come from different data.
        return if (statistics.playersPosition == PlayersPosition.GOALKEEPER) {
            // A missing value counts as zero; for example, a goalkeeper with cleanSheet null shows
            // the clean-sheets plural for 0.
            val saves = statistics.cleanSheet ?: 0
            resourceManager.getQuantityString(
                com.valvorix.common.common_strings.R.plurals.clean_sheets_count,
                saves,
                saves
            )
        } else {
            // Same fallback for goals: null goalsScored is formatted as 0 goals.
            val goals = statistics.goalsScored ?: 0
            resourceManager.getQuantityString(
                com.valvorix.common.common_strings.R.plurals.goals_count,
                goals,
                goals
            )
        }
    }

    private fun getPositionName(position: PlayerPosition?): String {
        // Null arrives when the player has no positions listed or the first entry has none, and it
        // gives an empty label.
        if (position == null) return ""
        // Only the listed position and side pairs get a name. Any other pair, such as a defensive
        // midfielder on the left, gives an empty string.
        return when {
            // A goalkeeper is named whatever its side is.
            position.position == Position.GOALKEEPER -> resourceManager.getString(R.string.position_goalkeeper)

            // Defenders are named for five sides: centre, left, right, left-centre and
            // centre-right; for example, DEFENDER with LEFT_CENTRE gives the left centre back
            // string.
            position.position == Position.DEFENDER &&
                position.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(
                R.string.position_centre_back
            )

            position.position == Position.DEFENDER &&
                position.positionSide == PlayerPositionSide.LEFT -> resourceManager.getString(R.string.position_left_back)

            position.position == Position.DEFENDER &&
                position.positionSide == PlayerPositionSide.RIGHT -> resourceManager.getString(R.string.position_right_back)

            position.position == Position.DEFENDER &&
                position.positionSide == PlayerPositionSide.LEFT_CENTRE -> resourceManager.getString(
                R.string.position_left_centre_back
            )

            position.position == Position.DEFENDER &&
                position.positionSide == PlayerPositionSide.CENTRE_RIGHT -> resourceManager.getString(
                R.string.position_right_centre_back
            )

            // A defensive midfielder is named only on the centre side.
            position.position == Position.DEFENSIVE_MIDFIELDER &&
                position.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(R.string.position_defensive_midfielder)

            // Midfielders are named on the left, right and centre sides; any other side gives an
            // empty label.
            position.position == Position.MIDFIELDER &&
                position.positionSide == PlayerPositionSide.LEFT -> resourceManager.getString(R.string.position_left_midfielder)

            position.position == Position.MIDFIELDER &&
                position.positionSide == PlayerPositionSide.RIGHT -> resourceManager.getString(R.string.position_right_midfielder)

            position.position == Position.MIDFIELDER &&
                position.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(
                R.string.position_centre_midfielder
            )

            // An attacking midfielder is named only on the centre side.
            position.position == Position.ATTACKING_MIDFIELDER &&
                position.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(R.string.position_attacking_midfielder)

            // Strikers are named on the centre, left and right sides.
            position.position == Position.STRIKER &&
                position.positionSide == PlayerPositionSide.CENTRE -> resourceManager.getString(R.string.position_centre_forward)

            position.position == Position.STRIKER &&
                position.positionSide == PlayerPositionSide.LEFT -> resourceManager.getString(R.string.position_left_forward)

            position.position == Position.STRIKER &&
                position.positionSide == PlayerPositionSide.RIGHT -> resourceManager.getString(R.string.position_right_forward)

            else -> ""
        }
    }

    /**
     * The card cap stays private, while spacing is public so that other code can use the same end
     * offset.
     */
    companion object {
        /**
         * Raising or lowering this changes how many cards the row can show, but the spacer is
         * added regardless.
         */
        private const val MAX_RECOMMENDATIONS = 10
        /**
         * End spacing in dp, applied to the recommendations list.
         */
        const val spacing = 8
    }
}
