/*
 * Declares suspending news and discussion calls. Some take an id and return a plain String or Int,
 * and others return discussion data built from thread ids, sort order, a cursor and an optional
 * jwt.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.CurrentUserDiscussionsData
import com.valvorix.common.common_models.domain.comments.DiscussionCommentsData
import com.valvorix.common.common_models.domain.comments.DiscussionMainInfoData
import com.valvorix.common.common_models.domain.comments.SortType

/**
 * Suspending news fetches.
 */
interface NewsSource {

    /**
     * The timestamp is a long passed with the id.
     */
    suspend fun fetchNewsItem(id: String, apiVersion: Long): String

    /**
     * Returns a bare Int for one id.
     */
    suspend fun fetchNewsList(id: String): Int

    /**
     * limit is required, while category may be null.
     */
    suspend fun fetchNewsByCategory(limit: Int, category: String?): CurrentUserDiscussionsData

    suspend fun fetchTopNews(): Int

    /**
     * Combines cursor and limit paging with sort order, content type and a filter string.
     */
    suspend fun fetchNewsFeed(
        threadId: String,
        threadParentId: String,
        contentType: ContentType,
        sort: SortType,
        nextPage: String?,
        limit: Int,
        jwt: String?,
    ): DiscussionCommentsData

    /**
     * jwt is nullable here, as it is in fetchNewsFeed, so both calls accept a missing token.
     */
    suspend fun fetchNewsTags(id: String, language: String, jwt: String?): DiscussionMainInfoData
}
