/*
 * Converts search results into tag row models and builds section header models whose titles come
 * from string resources through ResourceManager. mapTags copies each SearchModel's fields into a
 * row model, deriving a subtitle and marking the final entry as last; buildTypeHeader chooses a
 * header title by tag type.
 */
package com.example.feature_search.presentation.screen.mapper

import com.example.feature_search.presentation.screen.state.model.TagSearchUIModel
import com.example.feature_search.presentation.screen.state.model.TagTypeTitleUIModel
import com.valvorix.common.common_models.domain.recommendations.RecommendationsTagsType
import com.valvorix.common.common_models.domain.search.SearchModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class SearchTagMapper(private val resourceManager: ResourceManager) {

    /**
     * Empty input yields an empty list; for three tags only index 2 gets lastItem true, since it
     * equals tags.lastIndex.
     */
    fun mapTags(tags: List<SearchModel>): List<TagSearchUIModel> {
        return tags.mapIndexed { index: Int, tag: SearchModel ->
            val role: String = BuildModel(tag)
            TagSearchUIModel(
                teamId = tag.tagId,
                logo = tag.logo,
                name = tag.name,
                tagCategory = tag.tagCategory,
                sport = tag.sport,
                tagObjectId = tag.tagObjectId,
                subtitle = role,
                recommendationsTagsType = tag.recommendationsTagsType,
                lastItem = index == tags.lastIndex
            )
        }
    }

    /**
     * PLAYERS and TOURNAMENTS each map to their own string; any other value, including null, falls
     * to the third.
     */
    fun buildTypeHeader(type: RecommendationsTagsType?): TagTypeTitleUIModel {
        return TagTypeTitleUIModel(
            title = when (type) {
                RecommendationsTagsType.PLAYERS -> resourceManager.getString(com.valvorix.common.common_strings.R.string.M5)
                RecommendationsTagsType.TOURNAMENTS -> resourceManager.getString(com.valvorix.common.common_strings.R.string.O5)
                else -> resourceManager.getString(com.valvorix.common.common_strings.R.string.N5)
            }
        )
    }

    /**
     * Uses role, falling back to teamName only when role has no characters.
     */
    private fun BuildModel(tag: SearchModel): String {
        return tag.role.ifEmpty { tag.teamName }
    }

}
