/*
 * Declares one suspending call that loads the list of Sport for a language code, wrapped in
 * OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport

interface SportsNetworkSource {

    suspend fun getSports(languageCode: String): OperationResult<List<Sport>>
}
