/*
 * Pairs a news article with its optional comments state and an untyped list of related matches.
 */
package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.news.NewsArticle

class NewsDetailsData(
    val news: NewsArticle,
    val comments: CommentsState?,
    val matches: List<*>
)
