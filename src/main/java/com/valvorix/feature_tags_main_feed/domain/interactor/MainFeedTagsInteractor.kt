/*
 * Declares one suspend load keyed by a stat object id and a TagCategory, returning TransfersData
 * inside an OperationResult.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.transfers.TransfersData

interface MainFeedTagsInteractor {
    /**
     * Latest transfers of the team or tournament behind the tag; other categories are not served.
     */
    suspend fun loadTags(statObjectId: String, category: TagCategory): OperationResult<TransfersData>
}
