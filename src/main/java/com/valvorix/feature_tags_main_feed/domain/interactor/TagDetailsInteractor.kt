/*
 * Declares one suspend load that takes only a tag object id and returns a
 * PersonDataWithKeyStatistic from the network models inside an OperationResult.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PersonDataWithKeyStatistic

interface TagDetailsInteractor {
    /**
     * Key statistic of the person behind the tag object, with the team season it belongs to.
     */
    suspend fun loadTagDetails(tagObjectId: String): OperationResult<PersonDataWithKeyStatistic>
}
