/*
 * Builds the positions section of the career screen, for players only. Positions are sorted by
 * times played, cut down to the frequent ones and turned into labelled rows. These are laid out as
 * a main title, the selected row, a subtitle, the remaining rows, and a field block with one
 * marker per row. Rows and markers come from the same list and both use index 0 as the selection,
 * so the accented marker is the row under the main title. Labels and marker coordinates come from
 * a fixed table of position and side pairs, and any pair outside it produces no row.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.PlayerPosition
import com.valvorix.common.common_models.domain.player.PlayerPositionSide
import com.valvorix.common.common_models.domain.player.Position
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionCoordinates
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionFieldScale
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionItemUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionLabel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionMarkerUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsFieldUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsTitleUIModel

class PositionsUIMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * Returns a mixed list for a multi-type adapter. Coaches and other person types get an empty
     * list. So does a player left with fewer than two rows after filtering and label mapping, so a
     * single position is never shown on its own.
     */
    fun buildPositionsItems(state: CareerState): List<Any> {
        val list = mutableListOf<Any>()

        val personType = state.dataState.personType

        if (personType != FootballPersonType.PLAYER) return list

        // Sorting must come before splitByRating, which keeps list order, so that its take(2)
        // fallback picks the two most played. Index 0 marks the most played position that received
        // a label as selected.
        val positionsItems =
            createPlayerItems(
                state.dataState.positions.sortByRating().splitByRating(), 0
            )

        // Positions whose side has no label are dropped inside createPlayerItems, so this count
        // can fall below two even when splitByRating returned two entries.
        if (positionsItems.size < 2) return list

        list.add(createMainTitle())
        // Exactly one row has selected set, so this adds the top row and the next filter adds
        // every other row in sorted order.
        list.addAll(positionsItems.filter { it.selected })
        list.add(createSubtitle())
        list.addAll(positionsItems.filter { !it.selected })
        // The same index 0 as in createPlayerItems is passed here, which keeps the highlighted
        // marker in step with the selected row.
        list.add(createBottomBlock(positionsItems, 0))

        return list
    }


    private fun List<PlayerPosition>.sortByRating(): List<PlayerPosition> {
        return this.sortedWith(RatingComparator())
    }

    // Orders positions by times played, most played first
    private class RatingComparator : Comparator<PlayerPosition> {
        override fun compare(p1: PlayerPosition, p2: PlayerPosition): Int {
            // The arguments are swapped to get descending order; sortedWith is stable, so
            // positions with equal counts keep their incoming order.
            return (p2.timesPlayed).compareTo(p1.timesPlayed)
        }
    }

    // Keeps positions played at least 10 times; if fewer than two remain, takes the two most played
    private fun List<PlayerPosition>.splitByRating(): List<PlayerPosition> {
        // Example: counts 15, 8, 3 give mostPlayedList [15] and regularlyPlayedList [8, 3]; only
        // one reaches 10, so the result is [15, 8]. Counts 20, 12, 11 all reach 10 and are all
        // returned. Empty input gives an empty list, and a single position gives just that one.
        val mostPlayedList = ArrayList<PlayerPosition>()
        val regularlyPlayedList = ArrayList<PlayerPosition>()
        this.forEach {
            if (it.timesPlayed >= 10) {
                mostPlayedList.add(it)
            } else {
                regularlyPlayedList.add(it)
            }
        }
        return if (mostPlayedList.size >= 2)
            mostPlayedList
        else
            (mostPlayedList + regularlyPlayedList).take(2)
    }

    private fun createPlayerItems(
        positions: List<PlayerPosition>,
        selectedPosition: Int
    ): List<PositionItemUIModel> {
        val result = mutableListOf<PositionItemUIModel>()
        // When createSlot returns null the position is skipped, so indexes in result can differ
        // from indexes in positions.
        for (i in positions.indices) {
            createSlot(positions[i])?.let { label ->
                result.add(
                    PositionItemUIModel(
                        PositionItemUIModel::class.simpleName + " " + label.subtitle,
                        label,
                        BackgroundMainType.FLAT
                    )
                )
            }
        }
        // Selection is applied after filtering, so selectedPosition counts only rows that received
        // a label.
        return result.mapIndexed { index, item ->
            item.copy(selected = index == selectedPosition)
        }
    }

    /**
     * Position values other than the six listed yield null. So do side values a slot builder does
     * not handle; only defenders accept every side.
     */
    private fun createSlot(playerPosition: PlayerPosition) = when (playerPosition.position) {
        Position.DEFENDER -> {
            createDefenderSlot(playerPosition)
        }

        Position.DEFENSIVE_MIDFIELDER -> {
            createDefensiveMidfielderSlot(playerPosition)
        }

        Position.MIDFIELDER -> {
            createMidfielderSlot(playerPosition)
        }

        Position.ATTACKING_MIDFIELDER -> {
            createAttackingMidfielderSlot(playerPosition)
        }

        Position.WINGER -> {
            createWingerSlot(playerPosition)
        }

        Position.STRIKER -> {
            createStrikerSlot(playerPosition)
        }

        else -> null
    }

    /**
     * This when has no else branch, so it must name every PlayerPositionSide value; a new value in
     * that enum stops compilation here until a branch is added.
     */
    private fun createDefenderSlot(playerPosition: PlayerPosition): PositionLabel? =
        when (playerPosition.positionSide) {
            PlayerPositionSide.CENTRE -> PositionLabel(
                head = resourceManager.getString(string.defender_centre_head),
                subtitle = resourceManager.getString(string.defender_centre_subtitle),
                positionCoordinates = DEFENDER_CENTRE
            )

            PlayerPositionSide.LEFT -> PositionLabel(
                head = resourceManager.getString(string.defender_left_head),
                subtitle = resourceManager.getString(string.defender_left_subtitle),
                positionCoordinates = DEFENDER_LEFT
            )

            PlayerPositionSide.RIGHT -> PositionLabel(
                head = resourceManager.getString(string.defender_right_head),
                subtitle = resourceManager.getString(string.defender_right_subtitle),
                positionCoordinates = DEFENDER_RIGHT
            )

            PlayerPositionSide.LEFT_CENTRE -> PositionLabel(
                head = resourceManager.getString(string.defender_left_centre_head),
                subtitle = resourceManager.getString(string.defender_left_centre_subtitle),
                positionCoordinates = DEFENDER_LEFT_CENTRE
            )

            PlayerPositionSide.CENTRE_RIGHT -> PositionLabel(
                head = resourceManager.getString(string.defender_centre_right_head),
                subtitle = resourceManager.getString(string.defender_centre_right_subtitle),
                positionCoordinates = DEFENDER_CENTRE_RIGHT
            )
        }

    /**
     * Only the centre side is mapped; any other side makes the position drop out of the section.
     * Attacking midfielders and strikers follow the same rule.
     */
    private fun createDefensiveMidfielderSlot(playerPosition: PlayerPosition) =
        when (playerPosition.positionSide) {
            PlayerPositionSide.CENTRE -> PositionLabel(
                head = resourceManager.getString(string.defensive_midfielder_centre_head),
                subtitle = resourceManager.getString(string.defensive_midfielder_centre_subtitle),
                positionCoordinates = DEFENSIVE_MIDFIELDER_CENTRE
            )

            else -> null
        }

    /**
     * Midfielders accept centre, left and right; the two mixed sides return null.
     */
    private fun createMidfielderSlot(playerPosition: PlayerPosition) =
        when (playerPosition.positionSide) {
            PlayerPositionSide.CENTRE -> PositionLabel(
                head = resourceManager.getString(string.midfielder_centre_head),
                subtitle = resourceManager.getString(string.midfielder_centre_subtitle),
                positionCoordinates = MIDFIELDER_CENTRE
            )

            PlayerPositionSide.LEFT -> PositionLabel(
                head = resourceManager.getString(string.midfielder_left_head),
                subtitle = resourceManager.getString(string.midfielder_left_subtitle),
                positionCoordinates = MIDFIELDER_LEFT
            )

            PlayerPositionSide.RIGHT -> PositionLabel(
                head = resourceManager.getString(string.midfielder_right_head),
                subtitle = resourceManager.getString(string.midfielder_right_subtitle),
                positionCoordinates = MIDFIELDER_RIGHT
            )

            else -> null
        }

    private fun createAttackingMidfielderSlot(playerPosition: PlayerPosition) =
        when (playerPosition.positionSide) {
            PlayerPositionSide.CENTRE -> PositionLabel(
                head = resourceManager.getString(string.attacking_midfielder_centre_head),
                subtitle = resourceManager.getString(string.attacking_midfielder_centre_subtitle),
                positionCoordinates = ATTACKING_MIDFIELDER_CENTRE
            )

            else -> null
        }

    private fun createStrikerSlot(playerPosition: PlayerPosition) =
        when (playerPosition.positionSide) {
            PlayerPositionSide.CENTRE -> PositionLabel(
                head = resourceManager.getString(string.striker_centre_head),
                subtitle = resourceManager.getString(string.striker_centre_subtitle),
                positionCoordinates = STRIKER_CENTRE
            )

            else -> null
        }

    /**
     * Wingers map only left and right; a centre or mixed side yields null.
     */
    private fun createWingerSlot(playerPosition: PlayerPosition) =
        when (playerPosition.positionSide) {
            PlayerPositionSide.LEFT -> PositionLabel(
                head = resourceManager.getString(string.winger_left_head),
                subtitle = resourceManager.getString(string.winger_left_subtitle),
                positionCoordinates = WINGER_LEFT
            )

            PlayerPositionSide.RIGHT -> PositionLabel(
                head = resourceManager.getString(string.winger_right_head),
                subtitle = resourceManager.getString(string.winger_right_subtitle),
                positionCoordinates = WINGER_RIGHT
            )

            else -> null
        }

    /**
     * The section's backgrounds run top-rounded here, flat for the subtitle and rows, and
     * bottom-rounded for the field block.
     */
    private fun createMainTitle(): PositionsTitleUIModel {
        return PositionsTitleUIModel(
            id = "positions_main_title_item_id",
            text = resourceManager.getString(string.positions_main_title),
            color = color.background_primary,
            background = BackgroundMainType.TOP_ROUNDED,
        )
    }

    private fun createSubtitle(): PositionsTitleUIModel {
        return PositionsTitleUIModel(
            id = "positions_title_item_id",
            text = resourceManager.getString(string.positions_other_title),
            background = BackgroundMainType.FLAT,
            color = color.background_secondary
        )
    }

    /**
     * Each marker's title field holds a colour resource, not text. The selected marker gets
     * accent_primary with background_primary, and every other marker gets accent_neutral with
     * text_tertiary.
     */
    private fun createBottomBlock(
        positionsItems: List<PositionItemUIModel>,
        selectedItemIndex: Int
    ): PositionsFieldUIModel {
        return PositionsFieldUIModel(
            positions = positionsItems.mapIndexed { index, positionsItem ->
                val backgroundColorResId =
                    if (index == selectedItemIndex) {
                        color.accent_primary
                    } else {
                        color.accent_neutral
                    }
                val title = if (index == selectedItemIndex) {
                    color.background_primary
                } else {
                    color.text_tertiary
                }
                PositionMarkerUIModel(
                    backgroundMainColorResId = backgroundColorResId,
                    title = title,
                    fieldSize = FIELD_SIZE,
                    positionLabel = positionsItem.positionLabel
                )
            },
            background = BackgroundMainType.BOTTOM_ROUNDED
        )
    }

    companion object {
        const val SPAN_COUNT = 8
        /**
         * Marker coordinates sit on the 100 by 100 scale of FIELD_SIZE. Positions in the same line
         * share the first value (defenders 85, midfielders 50). Left and right pairs mirror the
         * second value around 50, for example 85 and 15, 65 and 35, and 75 and 25.
         */
        private val FIELD_SIZE = PositionFieldScale(100, 100)
        private val DEFENDER_CENTRE = PositionCoordinates(85f, 50f)
        private val DEFENDER_LEFT = PositionCoordinates(85f, 85f)
        private val DEFENDER_RIGHT = PositionCoordinates(85f, 15f)
        private val DEFENDER_LEFT_CENTRE = PositionCoordinates(85f, 65f)
        private val DEFENDER_CENTRE_RIGHT = PositionCoordinates(85f, 35f)
        private val DEFENSIVE_MIDFIELDER_CENTRE = PositionCoordinates(70f, 50f)
        private val MIDFIELDER_LEFT = PositionCoordinates(50f, 85f)
        private val MIDFIELDER_CENTRE = PositionCoordinates(50f, 50f)
        private val MIDFIELDER_RIGHT = PositionCoordinates(50f, 15f)
        private val ATTACKING_MIDFIELDER_CENTRE = PositionCoordinates(32f, 50f)
        private val STRIKER_CENTRE = PositionCoordinates(15f, 50f)
        private val WINGER_LEFT = PositionCoordinates(22f, 75f)
        private val WINGER_RIGHT = PositionCoordinates(22f, 25f)
    }
}
