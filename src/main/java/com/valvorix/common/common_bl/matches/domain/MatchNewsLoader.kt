/*
 * Suspending load keyed by matchId returning a list of TeaserMatchModel; the list type allows an
 * empty result.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.TeaserMatchModel


interface MatchNewsLoader {

    suspend fun loadMatchNews(matchId: String): OperationResult<List<TeaserMatchModel>>
}
