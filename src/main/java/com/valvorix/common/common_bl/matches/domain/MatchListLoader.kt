/*
 * Suspending load with no input returning a list of FavoriteMatchData, the type
 * FavoriteMatchToggler takes.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatchData


interface MatchListLoader {

    suspend fun loadMatchList(): OperationResult<List<FavoriteMatchData>>
}
