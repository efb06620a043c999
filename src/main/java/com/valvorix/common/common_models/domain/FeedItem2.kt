package com.valvorix.common.common_models.domain

/**
 * Marks the content rows of a feed (news and posts), the ones counted when ads are spaced out
 * between them.
 */
interface FeedItem2
