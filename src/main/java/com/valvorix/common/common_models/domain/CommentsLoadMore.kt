package com.valvorix.common.common_models.domain

/**
 * Button row after the comments shown under content, opening all of them.
 */
class CommentsLoadMore : FeedItem("comments_load_more_item_id")
