/*
 * Builds the ordered list of header chips for a person tag from TagHeaderPersonData. buildItems
 * runs one private extension per field against the list under construction, and each one adds at
 * most one UITag, only when its source value is present, non-empty or non-zero. Missing fields
 * therefore leave no gaps, and chip order always follows call order. The current-club and
 * loaned-from chips are clickable and carry a team TagPayload, while the injuries chip carries a
 * fixed scroll payload. Labels come from ResourceManager, and dates are formatted through
 * DateTimeUIUtils.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag

internal class PersonHeaderMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUtils: DateTimeUIUtils,
) {

    /**
     * Call order fixes chip order and each helper adds zero or one item, so the list holds at most
     * nine chips; an injured player with no jersey number starts with injuries, then club.
     */
    fun buildItems(data: TagHeaderPersonData): List<UITag> = buildList {
        addInjuriesItem(data.injured)
        addIconTextItem(data.currentClubJerseyNumber)
        addClubItem(data)
        addPositionItem(data)
        addLifeDates(data)
        addNumberItem(data.height)
        addCountItem(data.weight)
        addJoinedValues(data.citizenships)
        addTeamItem(data)
    }

    private fun MutableList<UITag>.addInjuriesItem(injured: Boolean) {
        if (injured) {
            // The payload strings here are what a click handler receives for this chip; the chip
            // carries no team data.
            add(
                UITag(
                    title = resourceManager.getString(StringR.string.injuries),
                    icon = R.drawable.ic_injury,
                    clickable = true,
                    payload = TagPayload(
                        id = "scroll_to_widget_on_career_tab",
                        tagCategory = TagCategory.FOOTBALL_PERSON,
                        payload = "player_injuries_item_id"
                    )
                )
            )
        }
    }

    private fun MutableList<UITag>.addIconTextItem(jerseyNumber: String) {
        if (jerseyNumber.isNotEmpty()) {
            add(UITag(title = jerseyNumber, icon = R.drawable.ic_jersey))
        }
    }

    private fun MutableList<UITag>.addClubItem(data: TagHeaderPersonData) {
        // A present team with an empty name is skipped just like a null team, so no clickable chip
        // ever has a blank title.
        data.team?.takeIf { it.name.isNotEmpty() }?.let { team ->
            UITag(
                title = team.name,
                clickable = true,
                payload = TagPayload(
                    id = team.tagId,
                    tagCategory = TagCategory.FOOTBALL_TEAM,
                    logo = team.icon,
                    name = team.name,
                    tagObjectId = team.id
                )
            )
        }?.let(::add)
    }

    private fun MutableList<UITag>.addPositionItem(data: TagHeaderPersonData) {
        // Only the first matching source is shown: a non-empty role hides both position and
        // amplua, so role "Coach" with position FORWARD yields only the role chip.
        when {
            data.role.isNotEmpty() -> add(UITag(title = data.role))
            // requireNotNull restates the null check from the same branch, so it does not throw
            // unless the property's value changes between the two reads.
            data.position != null -> add(getPositionItem(requireNotNull(data.position)))
            data.amplua.isNotEmpty() -> add(UITag(title = data.amplua))
        }
    }

    private fun getPositionItem(position: PlayersPosition): UITag {
        // Used as an expression without else, this when must cover every PlayersPosition value, so
        // adding a value fails compilation until a label is added here.
        val name = when (position) {
            PlayersPosition.GOALKEEPER -> resourceManager.getString(StringR.string.goalkeeper)
            PlayersPosition.DEFENDER -> resourceManager.getString(StringR.string.defender)
            PlayersPosition.MIDFIELDER -> resourceManager.getString(StringR.string.midfielder)
            PlayersPosition.FORWARD -> resourceManager.getString(StringR.string.forward)
        }

        return UITag(title = name)
    }

    private fun MutableList<UITag>.addLifeDates(data: TagHeaderPersonData) {
        val outputBirthDate = dateTimeUtils.reformatToDayMonthYear(data.dateOfBirth)
        // Without a formattable birth date no life-dates chip is added at all, even when a death
        // date exists.
        if (outputBirthDate.isNullOrEmpty()) return

        val outputDeadDate = dateTimeUtils.reformatToDayMonthYear(data.dateOfDeath)
        val age = dateTimeUtils.getDiffInYearsOrCountForToday(data.dateOfBirth, data.dateOfDeath)

        // A non-empty formatted death date picks the birth-and-death template; otherwise the
        // birth-date-with-age template is used, and both receive the same age.
        val tagName = if (!outputDeadDate.isNullOrEmpty()) {
            resourceManager.getString(StringR.string.birth_and_death_dates, outputBirthDate, outputDeadDate, age)
        } else {
            resourceManager.getString(StringR.string.birth_date_with_age, outputBirthDate, age)
        }

        add(UITag(title = tagName))
    }

    private fun MutableList<UITag>.addNumberItem(height: Int) {
        // Zero is treated as no value; height 182 gives the localized height label followed by "
        // 182".
        if (height != 0) {
            val heightString = resourceManager.getString(StringR.string.height)

            add(UITag(title = "$heightString $height"))
        }
    }

    private fun MutableList<UITag>.addCountItem(weight: Int) {
        // As with height, weight 0 adds nothing, and 75 gives the weight label followed by " 75".
        if (weight != 0) {
            val weightString = resourceManager.getString(StringR.string.weight)

            add(UITag(title = "$weightString $weight"))
        }
    }

    private fun MutableList<UITag>.addJoinedValues(items: List<String>) {
        if (items.isNotEmpty()) {
            // For example, ["Spain", "France"] becomes the citizenship label followed by " Spain,
            // France".
            val joinedString = items.joinToString(separator = ", ")

            val citizenshipString = resourceManager.getString(StringR.string.citizenship)

            add(UITag(title = "$citizenshipString $joinedString"))
        }
    }

    private fun MutableList<UITag>.addTeamItem(data: TagHeaderPersonData) {
        // Mirrors addClubItem but reads teamLoanedFrom and adds the loan icon, so a player can get
        // both a club chip and a loan chip.
        data.teamLoanedFrom?.takeIf { it.name.isNotEmpty() }?.let { team ->
            UITag(
                title = team.name,
                icon = R.drawable.ic_loan,
                clickable = true,
                payload = TagPayload(
                    id = team.tagId,
                    tagCategory = TagCategory.FOOTBALL_TEAM,
                    logo = team.icon,
                    name = team.name,
                    tagObjectId = team.id
                )
            )
        }?.let(::add)
    }
}
