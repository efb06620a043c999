/*
 * Models one post row of a feed: strings for title, time, image, description, comment count and
 * label, an optional author and blog info, the vote state, an optional status, and flags for the
 * main post, the user's own post and blog moderation. Equality and hashing cover all fifteen
 * properties by hand, so the class compares as a value although it is not a data class. Its
 * voteRatingModel, being a data class, compares by content.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.User

class PostFeedItemUIModel(
    override val id: String,
    val title: String,
    val time: String,
    val image: String,
    val author: User?,
    val description: String,
    val commentsCount: String,
    val hasComments: Boolean,
    val voteRatingModel: ContentVoteRatingUIModel,
    val mainPost: Boolean = false,
    val selfPost: Boolean = false,
    val specialLabel: String,
    val blogInfo: BlogInfo?,
    val postStatus: PostStatus? = null,
    val currentUserBlogModerator: Boolean,
) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostFeedItemUIModel) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (time != other.time) return false
        if (image != other.image) return false
        // author, blogInfo and postStatus are nullable; != is null-safe here, so two nulls match
        // and a null never matches a value.
        if (author != other.author) return false
        if (description != other.description) return false
        if (commentsCount != other.commentsCount) return false
        if (hasComments != other.hasComments) return false
        if (voteRatingModel != other.voteRatingModel) return false
        if (mainPost != other.mainPost) return false
        if (selfPost != other.selfPost) return false
        if (specialLabel != other.specialLabel) return false
        if (blogInfo != other.blogInfo) return false
        if (postStatus != other.postStatus) return false
        if (currentUserBlogModerator != other.currentUserBlogModerator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + image.hashCode()
        // A null author adds 0 before the next multiply, as blogInfo and postStatus do below; with
        // id, title, time and image hashing to 1, 2, 3 and 4 and a null author, the result is
        // 1026, then 31810, then 986110.
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + commentsCount.hashCode()
        result = 31 * result + hasComments.hashCode()
        result = 31 * result + voteRatingModel.hashCode()
        result = 31 * result + mainPost.hashCode()
        result = 31 * result + selfPost.hashCode()
        result = 31 * result + specialLabel.hashCode()
        result = 31 * result + (blogInfo?.hashCode() ?: 0)
        result = 31 * result + (postStatus?.hashCode() ?: 0)
        result = 31 * result + currentUserBlogModerator.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostFeedItemUIModel(id=$id, title=$title, time=$time, image=$image, author=$author, description=$description, commentsCount=$commentsCount, hasComments=$hasComments, voteRatingModel=$voteRatingModel, mainPost=$mainPost, selfPost=$selfPost, specialLabel=$specialLabel, blogInfo=$blogInfo, postStatus=$postStatus, currentUserBlogModerator=$currentUserBlogModerator)"
    }
}
