/*
 * Derives new person-header states from an existing one by copy, leaving the input unchanged.
 * showLoading and showError each set one flag and clear the other. buildState fills every content
 * field from the data, clears both flags, takes the chip list from PersonHeaderMapper and builds
 * the header's team payload.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagPersonRoleType
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderMapper

class PersonHeaderStateUpdater internal constructor(
    private val tagsMapper: PersonHeaderMapper
) {
    fun showLoading(state: TagsPersonHeaderState): TagsPersonHeaderState = state.copy(showLoading = true, showError = false)

    fun showError(state: TagsPersonHeaderState): TagsPersonHeaderState = state.copy(showLoading = false, showError = true)

    fun buildState(state: TagsPersonHeaderState, data: TagHeaderPersonData, showContentBlocker: Boolean): TagsPersonHeaderState {
        val mainIcon = data.personIcon
        // A national-team coach always shows the country icon; anyone else shows the team icon,
        // falling back to the country icon when the team is null or its icon is empty.
        val relatedIcon =
            if (data.team?.type == TeamType.NATIONAL_TEAM && data.roleType == TagPersonRoleType.COACH) {
                data.countryIcon
            } else {
                data.team?.icon.orEmpty().ifEmpty { data.countryIcon }
            }
        val title = data.title
        val subtitle = data.subtitle
        return state.copy(
            showLoading = false,
            showError = false,
            mainIcon = mainIcon,
            relatedIcon = relatedIcon,
            showMainIcon = mainIcon.isNotEmpty(),
            showRelatedIcon = mainIcon.isNotEmpty() && relatedIcon.isNotEmpty(),
            title = title,
            subtitle = subtitle,
            tags = tagsMapper.buildItems(data),
            payload = buildPayload(data),
            showContentBlocker = showContentBlocker
        )
    }

    /**
     * Null when there is no team; unlike the club chip, a team with an empty name still yields a
     * payload.
     */
    private fun buildPayload(data: TagHeaderPersonData): TagPayload? = data.team?.let { team ->
        val groupId = team.id

        TagPayload(
            id = team.tagId,
            tagCategory = TagCategory.FOOTBALL_TEAM,
            logo = team.icon,
            name = team.name,
            tagObjectId = groupId
        )
    }
}
