/*
 * Maps GraphQL tag fragments from the recommendations and search queries into SearchModel items.
 * Both public entry points send every fragment through toTag. toTag asks the injected
 * TagFragmentMapper for a category, then uses that category to choose which stat object id becomes
 * tagObjectId. Recommendation tags record which list they came from, while search results leave
 * that type null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.GetTagsRecommendationsQuery
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.fragment.SearchTagModelFragment
import com.valvorix.core.core_network.models.SearchResponse
import com.valvorix.core.core_network.type.TagPersonRoleID

class RecommendationsMapper(
    private val tagsMapper: TagFragmentMapper
) {

    /**
     * Wraps the merged clubs, players and tournaments list in a SearchResponse.
     */
    fun toRecommendations(recommendations: GetTagsRecommendationsQuery.RecommendationList): SearchResponse {
        return SearchResponse(
            items = recommendations.collectTags()
        )
    }

    /**
     * A null page list yields null, not an empty list. Objects that are not tags, or lack the
     * search fragment, are dropped, and tags from all pages are joined in page order.
     */
    fun List<SearchQuery.ObjectPage>?.toSearchResults(): List<SearchModel>? {
        return this?.map { objectPage ->
            objectPage.objects.mapNotNull { node ->
                node.onTag?.searchTagModelFragment?.let { tag ->
                    tag.toTag()
                }
            }
        }?.flatten()
    }

    /**
     * The set drops entries that are equal under SearchModel's equals and keeps insertion order,
     * so clubs come first, then players, then tournaments. A null list adds nothing.
     */
    private fun GetTagsRecommendationsQuery.RecommendationList.collectTags(): List<SearchModel> =
        buildSet {
            addAll(
                clubs.orEmpty().map { tag ->
                    tag.searchTagModelFragment.toTag(RecommendationsTagsType.CLUBS)
                }
            )
            addAll(
                players.orEmpty().map { tag ->
                    tag.searchTagModelFragment.toTag(RecommendationsTagsType.PLAYERS)
                }
            )
            addAll(
                tournaments.orEmpty().map { tag ->
                    tag.searchTagModelFragment.toTag(RecommendationsTagsType.TOURNAMENTS)
                }
            )
        }.toList()

    private fun SearchTagModelFragment.toTag(type: RecommendationsTagsType? = null): SearchModel {
        // The player id comes only from a StatPlayer object, so it is null for team and tournament
        // tags.
        val category: TagCategory =
            tagsMapper.toTagCategory(
                sportId = sport?.id,
                type = this.type,
                playerId = statObject?.onStatPlayer?.id
            )
        // A missing title, logo, team name or sport name becomes an empty string.
        return SearchModel(
            tagId = id,
            name = if (title?.defaultValue == null) "" else title?.defaultValue ?: "",
            tagCategory = category,
            logo = logo?.url?.toString().orEmpty(),
            teamName = if (statObject?.onStatPlayer?.currentClub?.tag?.title?.defaultValue == null) "" else statObject?.onStatPlayer?.currentClub?.tag?.title?.defaultValue ?: "",
            sport = if (sport?.name?.defaultValue == null) "" else sport?.name?.defaultValue ?: "",
            tagObjectId = getTagName(category, statObject).orEmpty(),
            recommendationsTagsType = type,
            role = getRoleName(extra?.onTagPersonExtra?.role)
        )
    }

    /**
     * Each of the three football categories reads its id from the matching stat object variant.
     * For example, a FOOTBALL_TEAM tag whose stat object is a player gets null, which toTag turns
     * into an empty tagObjectId.
     */
    private fun getTagName(type: TagCategory, statObject: SearchTagModelFragment.StatObject?): String? =
        when (type) {
            TagCategory.FOOTBALL_TEAM -> statObject?.onStatTeam?.id
            TagCategory.FOOTBALL_TOURNAMENT -> statObject?.onStatTournament?.id
            TagCategory.FOOTBALL_PERSON -> statObject?.onStatPlayer?.id
            else -> null
        }

    /**
     * Only manager and referee roles give their localized name; any other role, or no role, gives
     * an empty string.
     */
    private fun getRoleName(role: SearchTagModelFragment.Role?): String =
        if (role?.id == TagPersonRoleID.MANAGER || role?.id == TagPersonRoleID.REFEREE) {
            when (role) {
                null -> ""
                else -> role.name.defaultValue ?: ""
            }
        } else {
            ""
        }
}
