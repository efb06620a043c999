/*
 * Suspending load with no input; the result is typed Any?, so callers must cast it.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult


interface FavoriteMatchesLoader {

    suspend fun loadFavoriteMatches(): OperationResult<Any?>
}
