/*
 * Builds the favorites block at the top of the all-matches list. It holds a header followed by
 * either the favorite match teasers or, when there are none, a promo item.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_models.domain.match.LiteTeaserMatchModel
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterFavoriteHeaderUIModel
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterFavoritePromoUIModel

class MatchDetailMapper(private val commonMatchCenterUIMapper: MatchTeaserMapper) {

    fun map(
        dateSelectedId: String,
        favoriteMatches: List<LiteTeaserMatchModel>,
        favoriteMatchesIds: Set<String>,
        subscribedMatchesIds: Set<String>,
        matchesSavedToCalendarIds: Set<String>,
    ): List<Any> {
        // Nothing is returned only when there are no favorite matches today and at least one
        // favorite id. With no ids and no matches, the header and promo are still shown.
        if (favoriteMatches.isEmpty() && favoriteMatchesIds.isNotEmpty()) return emptyList()
        return mutableListOf<Any>().apply {
            add(
                MatchCenterFavoriteHeaderUIModel(
                    id = "${dateSelectedId}_favorite_matches_header_item_id",
                ),
            )
            // Teasers here get their own id prefix because the same matches also appear in their
            // tournament sections; the flag is true, so the last one takes the LAST background.
            if (favoriteMatches.isEmpty())
                add(
                    MatchCenterFavoritePromoUIModel(
                        id = "${dateSelectedId}_favorite_matches_promo_item_id",
                    ),
                ) else
                addAll(
                    commonMatchCenterUIMapper.mapMatches(
                        matches = favoriteMatches,
                        executeGoalsWithRedCars = true,
                        favoriteMatchesIds = favoriteMatchesIds,
                        subscribedMatchesIds = subscribedMatchesIds,
                        matchesSavedToCalendarIds = matchesSavedToCalendarIds,
                        dateSelectedId = "${dateSelectedId}_favorite_match_block_",
                    ),
                )
        }
    }
}
