package com.valvorix.common.common_models.domain.content_subscriptions

/**
 * Defaults give an empty page with no more data and no error.
 */
data class BlogResponseModel(
    val data: List<BlogInfoModel> = emptyList(),
    val hasMore: Boolean = false,
    val error: Throwable? = null,
    val blogInfoModel: BlogInfoModel? = null
)
