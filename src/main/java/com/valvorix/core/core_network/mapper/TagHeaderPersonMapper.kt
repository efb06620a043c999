/*
 * Builds the header model for a person tag page from a GraphQL person query, filling each field
 * from the stat-player fragment first and the tag extra data second, with empty strings, zero or
 * null as the last fallback. `map` is the only public entry point. It works out the team, loan
 * club, nationality lists and career once, then hands them to small private helpers.
 * `CommonMapper` supplies the team-type and position conversions.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.fragment.TagTeamInfoFragment
import com.valvorix.core.core_network.fragment.TagPersonFullInfoFragment
import com.valvorix.core.core_network.fragment.TeamFullInfoFragment
import com.valvorix.core.core_network.models.tag_header.PersonHeaderTeam
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagPersonRoleType
import com.valvorix.core.core_network.type.TagPersonAmpluaID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TransferType

class TagHeaderPersonMapper(private val commonMapper: CommonMapper) {
    /**
     * The player fields are read from `statObject.onStatPlayer`. When the object is not a player,
     * every derived value is null and the header falls back to the extra data or to defaults.
     */
    fun map(data: GetTagPersonHeaderDataByIdQuery.PersonData): TagHeaderPersonData {
        val statPlayer = data.statObject?.onStatPlayer
        val fragment = statPlayer?.tagPersonFullInfoFragment

        // The player's own national team wins; otherwise look it up in the career history
        val nationalTeam = fragment?.currentClub?.teamFullInfoFragment
            ?: statPlayer
                ?.careers
                ?.firstOrNull { commonMapper.toTeamType(it?.team?.teamFullInfoFragment?.type) == TeamType.NATIONAL_TEAM }
                ?.team
                ?.teamFullInfoFragment

        // Takes the first career entry with a LOAN transfer and uses its `teamOut` side, the club
        // the player came from. A null career list gives a null `teamLoanedFrom`.
        val loanTeam = statPlayer
            ?.careers
            ?.firstOrNull { it?.transferType == TransferType.LOAN }
            ?.teamOut
            ?.teamFullInfoFragment

        // Both lists are cut to at most two entries, so the size comparison in `pickCitizenNames`
        // only ever sees counts from 0 to 2.
        val nationality = fragment?.nationality?.take(2)
        val citizenship = data.extra
            ?.onTagPersonExtra
            ?.citizenship
            ?.take(2)

        // The career list is reversed so that the last entry whose team id matches the chosen team
        // supplies the jersey number.
        val activeCareer = statPlayer
            ?.careers
            ?.asReversed()
            ?.firstOrNull { it?.team?.teamFullInfoFragment?.id == nationalTeam?.id }

        // A null injury list, or no injury with `active == true`, gives false.
        val isPlayerOnTreatment = data.statObject?.onStatPlayer?.injuries?.any {
            it.active == true
        } ?: false

        return TagHeaderPersonData(
            title = data.title?.defaultValue ?: fragment?.name ?: data.statObject?.onStatReferee?.name ?: "",
            subtitle = data.subtitle?.defaultValue ?: "",
            personIcon = data.logo?.url?.toString() ?: fragment?.picture?.main ?: "",
            team = nationalTeam.toTeamHeader(),
            teamLoanedFrom = loanTeam.toTeamHeader(),
            countryIcon = firstPictureUrl(nationality, citizenship),
            citizenships = pickCitizenNames(nationality, citizenship),
            role = roleName(data.extra?.onTagPersonExtra?.role),
            amplua = extractAmpluaName(
                extra = data.extra?.onTagPersonExtra,
                statObject = data.statObject,
            ),
            position = commonMapper.toPlayersPosition(fragment?.fieldPosition),
            dateOfBirth = resolveFirstName(fragment, data.extra?.onTagPersonExtra),
            dateOfDeath = resolveLastName(fragment, data.extra?.onTagPersonExtra),
            currentClubJerseyNumber = activeCareer?.jerseyNumber ?: "",
            height = fragment?.height ?: data.extra?.onTagPersonExtra?.height ?: 0,
            weight = fragment?.weight ?: data.extra?.onTagPersonExtra?.weight ?: 0,
            roleType = roleType(data.extra?.onTagPersonExtra?.role),
            injured = isPlayerOnTreatment,
        )
    }

    /**
     * Citizenships replace nationalities only when there are strictly more of them. For example, 2
     * citizenships against 1 nationality gives the citizenship names, while 2 against 2 keeps the
     * nationality names. If both are null, the result is an empty list.
     */
    private fun pickCitizenNames(
        nationalities: List<TagPersonFullInfoFragment.Nationality>?,
        citizenships: List<GetTagPersonHeaderDataByIdQuery.Citizenship>?
    ): List<String> {
        return if ((citizenships?.size ?: 0) > (nationalities?.size ?: 0)) {
            citizenships?.map {
                it.name
            } ?: listOf()
        } else {
            nationalities?.map { it.name } ?: listOf()
        }
    }

    /**
     * The first citizenship with a picture wins, then the first nationality with one, and
     * otherwise an empty string.
     */
    private fun firstPictureUrl(
        nationalities: List<TagPersonFullInfoFragment.Nationality>?,
        citizenships: List<GetTagPersonHeaderDataByIdQuery.Citizenship>?
    ): String {
        return citizenships?.firstNotNullOfOrNull { it.picture.main }
            ?: nationalities?.firstNotNullOfOrNull { it.picture?.main }.orEmpty()
    }

    /**
     * Despite its name, this returns the date of birth. An empty or null fragment value falls
     * through to the extra `dateBirth`, converted with `toStringOrEmpty`.
     */
    private fun resolveFirstName(
        fragment: TagPersonFullInfoFragment?,
        extra: GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra?,
    ): String = fragment?.dateOfBirth.takeUnless { it.isNullOrEmpty() }
        ?: extra?.dateBirth.toStringOrEmpty()

    /**
     * Returns the date of death, using the same fragment-then-extra fallback as the date of birth.
     */
    private fun resolveLastName(
        fragment: TagPersonFullInfoFragment?,
        extra: GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra?,
    ): String = fragment?.dateOfDeath.takeUnless { it.isNullOrEmpty() }
        ?: extra?.dateDeath.toStringOrEmpty()

    /**
     * Only the three role ids with a header type of their own are mapped. Any other id, or a null
     * role, gives UNKNOWN.
     */
    private fun roleType(role: GetTagPersonHeaderDataByIdQuery.Role?): TagPersonRoleType {
        return when (role?.id) {
            TagPersonRoleID.COACH -> TagPersonRoleType.COACH
            TagPersonRoleID.MANAGER -> TagPersonRoleType.MANAGER
            TagPersonRoleID.REFEREE -> TagPersonRoleType.REFEREE
            else -> TagPersonRoleType.UNKNOWN
        }
    }

    /**
     * A null team stays null. Otherwise the tag id and icon default to empty strings when the tag
     * fragment is missing.
     */
    private fun TeamFullInfoFragment?.toTeamHeader(): PersonHeaderTeam? = this?.let {
        val teaminfofr = it.tag?.tagTeamInfoFragment
        PersonHeaderTeam(
            id = it.id,
            tagId = teaminfofr?.id ?: "",
            icon = teaminfofr?.logo?.url?.toString() ?: "",
            name = teaminfofr.resolveTeamTitle(fallback = it.name),
            type = commonMapper.toTeamType(it.type),
        )
    }

    /**
     * An empty tag title counts as missing, so the team's own name is used, then an empty string.
     */
    private fun TagTeamInfoFragment?.resolveTeamTitle(fallback: String?): String {
        return this?.title?.defaultValue.takeUnless { it.isNullOrEmpty() } ?: fallback ?: ""
    }

    /**
     * A role name is shown only for the coach, manager and referee roles. All other roles give an
     * empty string.
     */
    private fun roleName(role: GetTagPersonHeaderDataByIdQuery.Role?): String {
        return when (role?.id) {
            TagPersonRoleID.COACH,
            TagPersonRoleID.MANAGER,
            TagPersonRoleID.REFEREE -> role?.name?.defaultValue.orEmpty()
            else -> ""
        }
    }

    /**
     * The amplua is suppressed whenever the player has a field position, because the position
     * field covers it then. It is also suppressed when the amplua id is UNKNOWN or the person has
     * one of the three named roles. Only in the remaining cases is the amplua name returned, or
     * empty if absent.
     */
    private fun extractAmpluaName(
        extra: GetTagPersonHeaderDataByIdQuery.OnTagPersonExtra?,
        statObject: GetTagPersonHeaderDataByIdQuery.StatObject?,
    ): String {
        val hasPosition = statObject?.onStatPlayer?.tagPersonFullInfoFragment?.fieldPosition != null
        if (hasPosition) return ""
        val ampluaId = extra?.amplua?.id
        if (ampluaId == TagPersonAmpluaID.UNKNOWN) return ""
        val roleId = extra?.role?.id
        val isShortRole = roleId == TagPersonRoleID.COACH ||
                roleId == TagPersonRoleID.MANAGER ||
                roleId == TagPersonRoleID.REFEREE
        return if (isShortRole) "" else extra?.amplua?.name?.defaultValue.orEmpty()
    }
}
