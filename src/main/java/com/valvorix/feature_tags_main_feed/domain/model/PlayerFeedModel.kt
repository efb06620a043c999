/*
 * Holds one page of mixed feed items, whether more follow, and optional tags.
 */
package com.valvorix.feature_tags_main_feed.domain.model

import com.valvorix.common.common_models.domain.tags.TagWithResultsModel

class PlayerFeedModel(
    val content: List<Any>,
    val hasMore: Boolean,
    val tags: TagWithResultsModel? = null,
)
