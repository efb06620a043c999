/*
 * Declares paged loading of a tag feed as Flows of InitialLoadData. reloadData takes the tag's id,
 * category and object name, logo and id, while loadMore takes only the tag id, so the page
 * position must live in the implementation.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.InitialLoadData
import com.valvorix.common.common_models.domain.tags.TagCategory
import kotlinx.coroutines.flow.Flow

interface MainFeedTagsFlowInteractor {
    /**
     * First page of the tag's feed; the page counter starts over.
     */
    fun reloadData(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ): Flow<InitialLoadData>

    /**
     * The next page after the last one loaded.
     */
    fun loadMore(tagId: String): Flow<InitialLoadData>
}
