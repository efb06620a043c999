/*
 * Builds each new header state, either by copying the current one or by starting fresh. Teasers
 * come only from the mapper, so renderItems matches data, and error or loading wipes the other
 * fields.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.state

import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper

class ClubFeedHeaderStateReducer(private val matchShortTeaserUIMapper: MatchShortTeaserUIMapper) {

    fun withTeaserAd(state: ClubFeedHeaderScreenState, teaserAd: AdTeaserModel?): ClubFeedHeaderScreenState {
        // Maps the stored data again together with the ad; the copy keeps all other fields.
        val teasers = matchShortTeaserUIMapper.mapDataToTeaser(
            state.data,
            teaserAd,
        )
        return state.copy(renderItems = teasers)
    }

    fun withError(error: Throwable): ClubFeedHeaderScreenState {
        return ClubFeedHeaderScreenState(error = error)
    }

    fun withLoading(): ClubFeedHeaderScreenState {
        // Records when loading began; earlier data, teasers and error are dropped.
        return ClubFeedHeaderScreenState(
            loading = true,
            reloadTimeMs = System.currentTimeMillis(),
        )
    }

    fun withData(data: List<Any>): ClubFeedHeaderScreenState {
        // No teasers could be built from the data: fall back to an empty state
        val teasers = matchShortTeaserUIMapper.mapDataToTeaser(data) ?: return ClubFeedHeaderScreenState()
        return ClubFeedHeaderScreenState(
            renderItems = teasers,
            data = data,
        )
    }

    fun withReloadTime(state: ClubFeedHeaderScreenState): ClubFeedHeaderScreenState {
        // Only the timestamp changes; data, teasers and error carry over.
        return state.copy(reloadTimeMs = System.currentTimeMillis())
    }
}
