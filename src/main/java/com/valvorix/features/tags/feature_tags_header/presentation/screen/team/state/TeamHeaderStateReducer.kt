/*
 * State transitions for the team header. Each method returns a copy of the given state and never
 * changes the input. showLoading and showError set the two flags to opposite values, and
 * updateTeamData clears both and fills the content using TeamHeaderTagsMapper. Fields that no
 * method sets, such as payload, carry over unchanged.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderTagsMapper

class TeamHeaderStateReducer internal constructor(
    private val tagsMapper: TeamHeaderTagsMapper
) {

    /**
     * Content fields are left as they are, so a reload keeps the previous header data in the state
     * while showError is turned off.
     */
    fun showLoading(state: TagsTeamHeaderState): TagsTeamHeaderState {
        return state.copy(
            showLoading = true,
            showError = false
        )
    }

    fun showError(state: TagsTeamHeaderState): TagsTeamHeaderState {
        return state.copy(
            showLoading = false,
            showError = true
        )
    }

    fun updateTeamData(
        state: TagsTeamHeaderState,
        data: TagHeaderTeamData,
        showContentBlocker: Boolean
    ): TagsTeamHeaderState {
        val mainIcon = data.clubIcon
        // Only CLUB teams get the country icon. Any other team type gets "", which turns
        // showRelatedIcon off, while a club with countryIcon "a.png" shows it.
        val relatedIcon = if (data.teamType == TeamType.CLUB) data.countryIcon else ""

        return state.copy(
            showLoading = false,
            showError = false,
            mainIcon = mainIcon,
            relatedIcon = relatedIcon,
            showMainIcon = mainIcon.isNotEmpty(),
            showRelatedIcon = relatedIcon.isNotEmpty(),
            title = data.title,
            subtitle = data.subtitle,
            tags = tagsMapper.buildTags(data),
            lastMatchesIndicators = tagsMapper.mapLastMatches(data.lastMatchesResults),
            showContentBlocker = showContentBlocker
        )
    }
}
