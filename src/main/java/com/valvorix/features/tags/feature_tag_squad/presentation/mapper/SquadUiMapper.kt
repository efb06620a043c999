/*
 * Turns squad domain data into UI models: ages, display names, club flags, position labels,
 * nationality lists, the three-button switcher and the season and tournament dropdown selectors.
 * Localized text comes from the injected resourceManager, which is the only state the class holds.
 * Season titles and season option labels both pass through resolveSeasonTitle, which branches on
 * TeamType. Club seasons fall back to the first season's name, and national-team seasons get " -
 * tournament" appended. The selector builders return null when there is nothing worth showing, so
 * callers must treat a missing selector as valid.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.season.SeasonData
import com.valvorix.common.common_models.domain.season.SeasonIdName
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonDropDownSelectorUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SeasonUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SquadButtonSwitcherUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentDropDownSelectorUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.models.TournamentUiModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.common.common_ui.presentation.ui_model.squad.ButtonSwitcherUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.NationalityUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SelectorUIModel

class SquadUiMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * An empty result becomes null, so callers test only for null. When hasBirthday is false, a
     * null ageString is passed on as "".
     */
    fun formatDateOfBirth(hasBirthday: Boolean, ageString: String?, dateOfBirth: String): String? {
        return if (hasBirthday) {
            DateTimeUIUtils.getAgeInYears(dateOfBirth)
        } else {
            DateTimeUIUtils.getDiffInYearsOrCountForToday(dateOfBirth, ageString ?: "")
        }.takeUnless { it.isEmpty() }
    }

    /**
     * The first source with any non-empty part wins, even if it is incomplete. For example, a stat
     * name with firstName "" and secondName "Silva" gives ("", "Silva") and ignores the tag name.
     * With both sources empty, the placeholder string becomes the first name and the second name
     * is "".
     */
    fun resolvePersonName(nameFromStat: PersonNameDataModel, nameFromTag: PersonNameDataModel): Pair<String, String> = when {
        nameFromStat.firstName.isNotEmpty() || nameFromStat.secondName.isNotEmpty() ->
            nameFromStat.firstName to nameFromStat.secondName

        nameFromTag.firstName.isNotEmpty() || nameFromTag.secondName.isNotEmpty() ->
            nameFromTag.firstName to nameFromTag.secondName

        else -> resourceManager.getString(R.string.person_name_placeholder) to ""
    }

    /**
     * Only a CLUB team can be flagged, and a null isClub counts as false.
     */
    fun getClubFlag(isClub: Boolean?, teamType: TeamType): Boolean = if (teamType == TeamType.CLUB) {
        isClub == true
    } else {
        false
    }

    /**
     * Same as getClubFlag, except that isNational = true also forces false.
     */
    fun getClubFlagNotOwn(isNational: Boolean, isClub: Boolean?, teamType: TeamType): Boolean =
        if (teamType == TeamType.CLUB && !isNational && isClub != null) isClub else false

    /**
     * Exactly one button is marked selected, the one whose payload equals selectedButton. Their
     * order is line-up, statistics, best.
     */
    fun buildSquadButtons(selectedButton: SquadButtonType): SquadButtonSwitcherUIModel {
        val buttons = listOf(
            ButtonSwitcherUIModel(
                title = resourceManager.getString(R.string.squad_line_up),
                selected = selectedButton == SquadButtonType.LINE_UP,
                payload = SquadButtonType.LINE_UP
            ),
            ButtonSwitcherUIModel(
                title = resourceManager.getString(R.string.squad_statistics),
                selected = selectedButton == SquadButtonType.STATISTICS,
                payload = SquadButtonType.STATISTICS
            ),
            ButtonSwitcherUIModel(
                title = resourceManager.getString(R.string.squad_best),
                selected = selectedButton == SquadButtonType.BEST,
                payload = SquadButtonType.BEST
            )
        )
        return SquadButtonSwitcherUIModel(buttons = buttons)
    }

    /**
     * Elements that are not Country are silently dropped, and a null list gives an empty list.
     */
    fun mapCountries(countries: List<*>?): List<NationalityUIModel> =
        countries?.filterIsInstance<Country>()?.map { NationalityUIModel(id = it.code, name = it.name, flag = it.flag) } ?: emptyList()

    /**
     * A null position, or any value not listed here, gives an empty label.
     */
    fun getPositionLabel(position: PlayersPosition?): String = when (position) {
        PlayersPosition.FORWARD -> resourceManager.getString(R.string.position_forward)
        PlayersPosition.MIDFIELDER -> resourceManager.getString(R.string.position_midfielder)
        PlayersPosition.DEFENDER -> resourceManager.getString(R.string.position_defender)
        PlayersPosition.GOALKEEPER -> resourceManager.getString(R.string.position_goalkeeper)
        else -> ""
    }

    fun buildSeasonSelector(
        seasons: List<SeasonData>?,
        startDate: String?,
        endDate: String?,
        teamType: TeamType,
    ): SeasonDropDownSelectorUIModel? {
        val currentSelectorValue = startDate.resolveSeasonTitle(endDate, teamType, seasons)
        // Without a title there is no selector at all, even when seasons is non-empty.
        if (currentSelectorValue.isNullOrEmpty()) return null
        return SeasonDropDownSelectorUIModel(
            selector = SelectorUIModel(
                id = "$SEASON_SELECTOR_ITEM_ID $currentSelectorValue",
                title = currentSelectorValue,
                items = seasons?.mapNotNull { season ->
                    val tournament = season.tournaments?.firstOrNull()
                    // Each option is labelled from its own name and its first tournament. Options
                    // whose label resolves to null are dropped. For a club season with an empty
                    // name, the label falls back to the first season's name.
                    season.name.resolveSeasonTitle(tournament?.name, teamType, seasons)?.let { label ->
                        SelectorItemUIModel(
                            title = label,
                            payload = SeasonUIModel(season.name, season.startDate, season.endDate)
                        )
                    }
                } ?: emptyList()
            )
        )
    }

    fun buildTournamentSelector(tournaments: List<SeasonIdName>?, selectorValue: String?): TournamentDropDownSelectorUiModel? {
        // The title comes from selectorValue first, then the last tournament's name, then "".
        val currentSelectorValue = selectorValue ?: tournaments?.lastOrNull()?.name ?: ""
        val tempList = tournaments?.map {
            SelectorItemUIModel(title = it.name, payload = TournamentUiModel(it.id, it.name))
        } ?: emptyList()
        // The selector is hidden when it has no title or exactly one option. For example, a single
        // tournament gives null even if selectorValue is set. With selectorValue "X" and no
        // tournaments, a selector with an empty item list is still returned.
        return if (currentSelectorValue.isEmpty() || tempList.size == 1) {
            null
        } else {
            TournamentDropDownSelectorUiModel(
                selector = SelectorUIModel(
                    id = "$TOURNAMENT_SELECTOR_ITEM_ID $currentSelectorValue",
                    title = currentSelectorValue,
                    items = tempList
                )
            )
        }
    }

    /**
     * Uses the receiver if it is non-empty, otherwise the first season's name. An empty result
     * becomes null. For example, a null receiver with seasons [{name "2023/24"}] gives "2023/24",
     * and a null or empty seasons list gives null.
     */
    private fun String?.resolveSeasonName(seasons: List<SeasonData>?): String? = (this
        ?.takeIf(String::isNotEmpty)
        ?: seasons?.firstOrNull()?.name.orEmpty())
        .takeIf(String::isNotEmpty)

    /**
     * This when has no else, so it must cover every TeamType value. Adding a new TeamType means
     * adding a branch here.
     */
    private fun String?.resolveSeasonTitle(tournamentName: String?, teamType: TeamType, seasons: List<SeasonData>?): String? = when (teamType) {
        TeamType.CLUB -> this.resolveSeasonName(seasons)
        TeamType.NATIONAL_TEAM -> this.resolveNationalTeamSeasonName(tournamentName, seasons)
    }

    /**
     * The first matching case decides the result. If both the receiver and tournamentName are
     * non-empty, "2024" and "Euro" give "2024 - Euro". If the receiver is empty and the first
     * season and its first tournament are both named, the result is "season - tournament".
     * Otherwise an empty receiver gives the first season's name, or null. A non-empty receiver
     * with no tournamentName is returned unchanged.
     */
    private fun String?.resolveNationalTeamSeasonName(tournamentName: String?, seasons: List<SeasonData>?): String? {
        var displayName: String? = this

        val season = seasons?.firstOrNull()
        val tournament = season?.tournaments?.firstOrNull()
        when {
            tournamentName.isNullOrEmpty().not() && displayName.isNullOrEmpty().not() -> displayName += " - $tournamentName"
            // The preceding checks guarantee both names are non-empty, so the safe calls in the
            // template never print "null".
            displayName.isNullOrEmpty() && tournament?.name.isNullOrEmpty().not() && season?.name.isNullOrEmpty().not() -> {
                displayName = "${season?.name} - ${tournament?.name}"
            }

            displayName.isNullOrEmpty() -> displayName = season?.name?.takeUnless(String::isEmpty)
        }
        return displayName
    }

    private companion object {
        /**
         * These prefixes are combined with the current title to form each selector's id, so the id
         * changes whenever the title changes.
         */
        const val SEASON_SELECTOR_ITEM_ID = "squad_season_selector_item_id"
        const val TOURNAMENT_SELECTOR_ITEM_ID = "squad_tournament_selector_item_id"
    }
}
