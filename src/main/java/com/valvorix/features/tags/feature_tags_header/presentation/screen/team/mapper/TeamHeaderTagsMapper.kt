/*
 * Turns the team header payload into UI pieces: a list of match-result circles and an ordered list
 * of header tags. buildTags looks at each optional section of TagHeaderTeamData and adds a tag
 * only when that section's guard string is non-empty, so the order is always city, tournament,
 * manager, captain, stadium. Person and stadium titles join a localized prefix from
 * ResourceManager with names from the data. Only the city tag has an icon and is not clickable,
 * while the other four carry a TagPayload holding id, category and tagObjectId.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.table.MatchCircle
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.tag_header.LastMatchResult
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag

internal class TeamHeaderTagsMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * Copies matchId and result from each entry one for one and keeps the input order, so an empty
     * input gives an empty list.
     */
    fun mapLastMatches(lastMatchesResults: List<LastMatchResult>): List<MatchCircle> {
        return lastMatchesResults.map { match ->
            MatchCircle(
                matchId = match.matchId,
                result = match.result
            )
        }
    }

    /**
     * Guards differ by section: city and stadium are checked by their text, while tournament,
     * manager and captain are checked by id. Skipped sections leave no gap, so an empty data set
     * gives an empty list.
     */
    fun buildTags(data: TagHeaderTeamData): List<UITag> {
        return buildList {
            // city tag
            if (data.cityTitle.isNotEmpty()) {
                add(
                    UITag(
                        title = data.cityTitle,
                        icon = drawable.Z0
                    )
                )
            }
            // tournament tag
            if (data.mainTournament.id.isNotEmpty()) {
                add(
                    UITag(
                        title = data.mainTournament.name,
                        clickable = true,
                        payload = TagPayload(
                            id = data.mainTournament.id,
                            tagCategory = TagCategory.FOOTBALL_TOURNAMENT,
                            tagObjectId = data.mainTournament.tagObjectId
                        )
                    )
                )
            }
            // manager tag
            if (data.manager.id.isNotEmpty()) {
                // The title is the string.o1 text, then ": ", then the manager name. With prefix
                // "P" and name "N" it reads "P: N". The captain tag below builds its title the
                // same way from string.C0.
                add(
                    UITag(
                        title = "${resourceManager.getString(string.o1)}: ${data.manager.name}",
                        clickable = true,
                        payload = TagPayload(
                            id = data.manager.id,
                            tagCategory = TagCategory.FOOTBALL_PERSON,
                            tagObjectId = data.manager.tagObjectId
                        )
                    )
                )
            }
            // captain tag
            if (data.capitan.id.isNotEmpty()) {
                add(
                    UITag(
                        title = "${resourceManager.getString(string.C0)}: ${data.capitan.name}",
                        clickable = true,
                        payload = TagPayload(
                            id = data.capitan.id,
                            tagCategory = TagCategory.FOOTBALL_PERSON,
                            tagObjectId = data.capitan.tagObjectId
                        )
                    )
                )
            }
            // stadium tag
            if (data.stadium.name.isNotEmpty()) {
                // Unlike the person tags, no ": " is put after the prefix. With prefix "P", name
                // "S" and city "C" the title is "PS (C)". The payload id is passed as received,
                // because only the name is checked, and the category is ALL rather than a football
                // category.
                add(
                    UITag(
                        title = "${resourceManager.getString(string.z9)}${data.stadium.name} (${data.stadium.city})",
                        clickable = true,
                        payload = TagPayload(
                            id = data.stadium.id,
                            tagCategory = TagCategory.ALL,
                            tagObjectId = data.stadium.tagObjectId
                        )
                    )
                )
            }
        }
    }
}
