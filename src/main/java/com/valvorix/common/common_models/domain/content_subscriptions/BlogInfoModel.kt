/*
 * Describes a blog as a feed item, passing its id to FeedItem; founderId defaults to null.
 */
package com.valvorix.common.common_models.domain.content_subscriptions

import com.valvorix.common.common_models.domain.FeedItem

data class BlogInfoModel(
    override val id: String,
    val name: String,
    val logo: String,
    val description: String,
    val founderName: String,
    val founderId: String? = null
) : FeedItem(id)
