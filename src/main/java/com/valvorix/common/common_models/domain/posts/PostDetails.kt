/*
 * Carries a post's data as read-only fields, covering its blog, authors, tags, voting and the
 * structured description and body lists. It also reports whether the post has no text content; as
 * a plain class it compares by identity, not by field values.
 */
package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

class PostDetails(
    val id: String,
    val blogId: String,
    val blogName: String,
    val blogImage: String,
    val title: String,
    val authors: List<User>,
    val image: String,
    val rating: Float,
    val commentsCount: Int,
    val publicationTime: Long,
    val structuredDescription: List<StructuredBodyItem>,
    val structuredBody: List<StructuredBodyItem>,
    val voteRatingModel: VoteRatingModel,
    val mainPost: Boolean,
    val tags: List<TagModel>,
    val specialLabel: String,
    val postUrl: String,
    val mainSportId: String,
    val link: String
) {

    /**
     * True only when the title, description and body are all empty, so a post that has only an
     * image, tags or a link still counts as empty.
     */
    fun isContentEmpty() = title.isEmpty() && structuredDescription.isEmpty() && structuredBody.isEmpty()
}
