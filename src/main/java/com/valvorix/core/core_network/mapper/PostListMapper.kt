/*
 * Converts the popular non-editorial feed of a best-posts query into domain posts, filling missing
 * text fields with empty strings. It also maps an optional sport id to a fixed integer code.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.posts.BestPost
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.type.SportID

class PostListMapper {

    fun mapPosts(data: GetBestPostsQuery.Data): List<BestPost> {
        // If the feed or its item list is missing, the result is an empty list rather than an
        // error.
        val posts = data.postQueries.feedNonEditorialPopular?.items ?: return emptyList()
        return posts.map { item ->
            BestPost(
                id = item.id,
                postTitle = item.title?.defaultValue ?: "",
                blogName = item.blog?.title ?: "",
                blogId = item.blog?.id ?: "",
                authors = item.author?.mapNotNull { it.user }?.map { user -> user.name } ?: emptyList(),
                publicationTimeMs = item.publicationTime.toString().toLong() * 1000,
                commentsCount = item.commentsCount,
                likesCount = item.reactions.likeCount
            )
        }
    }

    fun mapSportId(sport: Optional<SportID?>): Int {
        // An absent Optional and a present null both reach the null branch.
        return when (sport.getOrNull()) {
            SportID.FOOTBALL -> 10
            null -> 15
            else -> 7
        }
    }
}
