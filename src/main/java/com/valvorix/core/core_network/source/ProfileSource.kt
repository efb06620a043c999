/*
 * Declares six suspending calls keyed by an id, each returning one match model. The results are
 * statistics tab, header, squad, table tab, home tab and broadcast data.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchHomeTabData
import com.valvorix.common.common_models.domain.match_new.MatchSquadMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_models.domain.match_new.MatchTableTabData

/**
 * Suspending profile fetch, update and delete.
 */
interface ProfileSource {

    suspend fun fetchProfile(id: String): MatchStatisticsTabData

    suspend fun fetchProfileStats(id: String): MatchHeaderData

    suspend fun fetchProfileFeed(id: String, extra: String): MatchSquadMatchModel

    /**
     * Takes a source string and an extra string along with the match id.
     */
    suspend fun getMatchTableTabData(matchId: String, source: String, extra: String): MatchTableTabData

    /**
     * Needs a season id and a token besides the match id, and returns MatchHomeTabData.
     */
    suspend fun updateAvatar(matchId: String, seasonId: String, token: String): MatchHomeTabData

    suspend fun deleteProfile(matchId: String): MatchBroadcastData
}
