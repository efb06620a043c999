/*
 * Maps teaser matches to UI items by passing them, with the favorite match ids, straight to the
 * shared MatchTeaserMapper; the tab mapper appends the result after its other content.
 */
package com.valvorix.features.match.feature_match_table.presentation.mapper

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper

internal class TeaserMatchesComponentUIMapper(
    private val matchTeaserUIMapper: MatchTeaserMapper,
) {

    fun mapTeaserMatches(teaserMatches: List<TeaserMatchModel>, favoriteMatchesIds: Set<String>): List<Any> {
        return matchTeaserUIMapper.mapMatches(matches = teaserMatches, favoriteMatchesIds = favoriteMatchesIds)
    }
}
