/*
 * Maps a post feed entry and the current user's roles into a post feed UI model. map delegates to
 * private helpers: one formats the time from a status-dependent timestamp, one flattens the
 * structured description to plain text, one copies the vote rating, and one builds the optional
 * blog subscription header.
 */
package com.valvorix.common.common_ui.presentation.mapper.feed

import android.text.SpannableStringBuilder
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.common.common_ui.presentation.ui_model.feed.BlogSubscriptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.ContentVoteRatingUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PostsFeedUIMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUtil: DateTimeUIUtils,
) {

    /**
     * A null blog gives no header. Otherwise the title reads the founder name, the in_blog string
     * and the blog name, separated by single spaces.
     */
    private fun mapSubscription(blogInfo: BlogInfoModel?): BlogSubscriptionUIModel? =
        blogInfo?.let {
            BlogSubscriptionUIModel(
                id = it.id,
                icon = it.logo,
                title = "${it.founderName} ${resourceManager.getString(R.string.in_blog)} ${it.name}"
            )
        }

    /**
     * Paragraphs and subtitles both go through buildParagraphText and are then turned into a plain
     * String, so spans the builder applied are dropped. A null body or any other body kind gives
     * an empty description.
     */
    private fun mapBody(body: StructuredBodyItem?): String =
        when (body) {
            is StructuredBodyItem.ParagraphModel -> {
                val builder = SpannableStringBuilder()
                builder.buildParagraphText(elements = body.elements)
                builder.toString()
            }
            is StructuredBodyItem.SubtitleModel -> {
                val builder = SpannableStringBuilder()
                builder.buildParagraphText(elements = body.elements)
                builder.toString()
            }
            else -> ""
        }

    /**
     * Unpublished posts show their modification time and every other status shows its publication
     * time, both in short relative form.
     */
    private fun mapTime(post: PostFeed): String =
        dateTimeUtil.formatShortRelativeDateWithResolver(
            resourceManager::getString,
            if (post.postStatus == PostStatus.UNPUBLISHED) post.modifiedTime else post.publicationTime,
        )

    private fun mapVotes(
        voteRatingModel: VoteRatingModel,
    ): ContentVoteRatingUIModel =
        ContentVoteRatingUIModel(
            selfVoteResult = voteRatingModel.selfVoteResult,
            voteRating = voteRatingModel.voteRating,
        )

    /**
     * currentUserBlogModerator is true only when the role set contains MODERATOR_BLOG. The comment
     * count is shown as text even when zero, with hasComments false.
     */
    fun map(post: PostFeed, currentUserRoles: Set<UserRole>): PostFeedItemUIModel {
        return PostFeedItemUIModel(
            id = post.id,
            author = post.author,
            time = mapTime(post = post),
            image = post.image,
            title = post.title,
            description = mapBody(post.structuredDescription),
            commentsCount = post.commentsCount.toString(),
            hasComments = post.commentsCount > 0,
            voteRatingModel = mapVotes(
                voteRatingModel = post.voteRatingModel,
            ),
            selfPost = post.selfPost,
            specialLabel = post.specialLabel,
            blogInfo = mapSubscription(blogInfo = post.blogInfo),
            currentUserBlogModerator = currentUserRoles.contains(UserRole.MODERATOR_BLOG),
        )
    }
}
