/*
 * A feed entry holding nothing but its id, which is passed up to FeedItem.
 */
package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem

data class CommentContentBlocker(
    override val id: String
) : FeedItem(id)
