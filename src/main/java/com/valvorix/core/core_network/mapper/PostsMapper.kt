/*
 * Converts network post fragments into the domain PostFeed, PostDetails and UserPostList models,
 * handing tags, users, blogs, structured bodies, votes and pagination to the injected mappers.
 * mapFeedList runs mapPost over an item list and mapUser wraps that list with a has-more flag,
 * while mapPostDetails and mapPostContentFeed build their models straight from their own
 * fragments. Each post builder sets an ownership flag by comparing selfUserId with author and
 * display-author user ids. The class keeps no mutable state, so its methods can be called in any
 * order.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.posts.PostDetails
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.UserPostList
import com.valvorix.core.core_network.extensions.getValidItems
import com.valvorix.core.core_network.fragment.ArticleFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.DocumentStatus

/**
 * Alias so the blogsMapper dependency can be typed as BlogsMapper; it is the same type as
 * ContentSubscriptionMapper.
 */
typealias BlogsMapper = ContentSubscriptionMapper

class PostsMapper(
    private val tagsMapper: TagFragmentMapper,
    private val usersMapper: UsersMapper,
    private val commonMapper: CommonMapper,
    private val blogsMapper: BlogsMapper,
    private val structuredBodyMapper: StructuredBodyMapper,
    private val paginationMapper: ProgressFlagMapper,
) {
    /**
     * Returns null for a null item. Timestamps are read only when they arrive as Int, otherwise 0,
     * and are multiplied by 1_000L so the result is a Long, e.g. 1_700_000_000 becomes
     * 1_700_000_000_000. selfPost is true when any author or display author has the user id
     * selfUserId, and only the first valid structured-description block is kept.
     */
    fun mapPost(
        post: ArticleFragment.Item?,
        isMainPost: Boolean = false,
        selfUserId: String?,
    ): PostFeed? {
        return post?.run {
            PostFeed(
                id = id,
                title = title?.defaultValue ?: "",
                image = mainPhoto?.webp as? String ?: "",
                publicationTime = (publicationTime as? Int ?: 0) * 1_000L,
                modifiedTime = 1_000L * (modifiedTime as? Int ?: 0),
                structuredDescription = structuredBodyMapper.mapBlock(structuredDescription.localizedSBFragment.getValidItems().firstOrNull()),
                commentsCount = commentsCount,
                voteRatingModel = commonMapper.toVote(reactions.reactionsFragment),
                mainPost = isMainPost,
                selfPost =
                    author?.firstOrNull { it?.authorShortInfoFragment?.user?.id == selfUserId } != null ||
                        displayAuthor?.firstOrNull { it?.authorShortInfoFragment?.user?.id == selfUserId } != null,
                specialLabel = label ?: "",
                // Co-authors take precedence; the first author is used when there are none
                author =
                    if (displayAuthor.isNullOrEmpty()) {
                        usersMapper.toUserFromInfo(author?.firstOrNull()?.authorShortInfoFragment)
                    } else {
                        usersMapper.toUserFromInfo(displayAuthor?.firstOrNull()?.authorShortInfoFragment)
                    },
                blogInfo = blogsMapper.toContentSubscription(blog?.blogShortInfoFragment),
                postStatus = toPostStatus(status),
            )
        }
    }

    /**
     * Maps lazily through a sequence and keeps input order; a null list returns null rather than
     * an empty list, which mapUser then replaces with emptyList.
     */
    fun mapFeedList(
        list: List<ArticleFragment.Item>?,
        selfUserId: String?,
    ) = list
        ?.asSequence()
        ?.map { post -> mapPost(post, selfUserId = selfUserId) }
        ?.mapNotNull { it }
        ?.toList()

    /**
     * Returns null for a null fragment; hasMore is whatever ProgressFlagMapper.isBelowLimit
     * reports for the fragment's pagination info.
     */
    fun mapUser(
        fragment: PostMainFeedFragment?,
        selfUserId: String?,
    ): UserPostList? {
        return fragment?.let {
            UserPostList(
                posts =
                    mapFeedList(it.items, selfUserId) ?: emptyList<PostFeed>(),
                hasMore = paginationMapper.isBelowLimit(it.paginationInfo.paginationInfoFragment),
            )
        }
    }

    /**
     * Returns null for a null fragment. rating is the main photo's width over height, with a
     * missing width counted as 0 and a missing height as 1, so 1200 by 800 gives 1.5. Display
     * authors are mapped with toUserModels when present, otherwise authors with
     * toUserModelsFromMembers. mainPost receives the same selfUserId match that mapPost stores in
     * selfPost, and publicationTime is scaled from an Int of seconds to milliseconds as in
     * mapPost.
     */
    fun mapPostDetails(
        fragment: PostContentFragment?,
        selfUserId: String?,
    ): PostDetails? {
        return fragment?.run {
            PostDetails(
                id = id,
                title = title?.defaultValue ?: "",
                image = mainPhoto?.webp as? String ?: "",
                // Width to height ratio of the main photo
                rating = (mainPhoto?.meta?.width ?: 0).toFloat() / (mainPhoto?.meta?.height ?: 1),
                structuredDescription = structuredBodyMapper.mapBody(structuredDescription.localizedSBFragment.getValidItems()),
                commentsCount = commentsCount,
                blogId = blog?.id ?: "",
                blogName = blog?.title ?: "",
                blogImage = blog?.avatar?.url as? String ?: "",
                authors =
                    if (displayAuthor.isNullOrEmpty()) {
                        usersMapper.toUserModelsFromMembers(author)
                    } else {
                        usersMapper.toUserModels(displayAuthor)
                    },
                publicationTime = 1_000L * (publicationTime as? Int ?: 0),
                structuredBody =
                    mutableListOf<StructuredBodyItem>().apply {
                        // Copies the mapped body into a new MutableList, so the model holds its
                        // own list.
                        addAll(structuredBodyMapper.mapBody(structuredBody.localizedSBFragment.getValidItems()))
                    },
                voteRatingModel = commonMapper.toVote(reactions.reactionsFragment),
                mainPost =
                    author?.firstOrNull { it.authorShortInfoFragment.user?.id == selfUserId } != null ||
                        displayAuthor?.firstOrNull { it.authorShortInfoFragment.user?.id == selfUserId } != null,
                tags = tagsMapper.mapPostTags(tags),
                postUrl = url,
                link = link.orEmpty(),
                mainSportId = mainSport.id.rawValue,
                specialLabel = label ?: "",
            )
        }
    }

    /**
     * Follows the same field rules as mapPost, but the fragment is non-null so a PostFeed is
     * always returned; mainPost and postStatus are not passed, so PostFeed's default values for
     * them apply.
     */
    fun mapPostContentFeed(
        postContentFeedFragment: PostContentFeedFragment,
        selfUserId: String?
    ): PostFeed {
        return PostFeed(
            id = postContentFeedFragment.id,
            title = postContentFeedFragment.title?.defaultValue ?: "",
            publicationTime = (postContentFeedFragment.publicationTime as? Int ?: 0) * 1_000L,
            modifiedTime = 1_000L * (postContentFeedFragment.modifiedTime as? Int ?: 0),
            image = postContentFeedFragment.mainPhoto?.webp as? String ?: "",
            // Co-authors take precedence; the first author is used when there are none
            author =
                if (postContentFeedFragment.displayAuthor.isNullOrEmpty()) {
                    usersMapper.toUserFromInfo(postContentFeedFragment.author?.firstOrNull()?.authorShortInfoFragment)
                } else {
                    usersMapper.toUserFromInfo(postContentFeedFragment.displayAuthor?.firstOrNull()?.authorShortInfoFragment)
                },
            structuredDescription =
                structuredBodyMapper.mapBlock(
                    postContentFeedFragment.structuredDescription.localizedSBFragment.getValidItems().firstOrNull(),
                ),
            commentsCount = postContentFeedFragment.commentsCount,
            voteRatingModel = commonMapper.toVote(postContentFeedFragment.reactions.reactionsFragment),
            selfPost =
                postContentFeedFragment.author?.firstOrNull { it.authorShortInfoFragment.user?.id == selfUserId } != null ||
                    postContentFeedFragment.displayAuthor?.firstOrNull { it.authorShortInfoFragment.user?.id == selfUserId } != null,
            specialLabel = postContentFeedFragment.label ?: "",
            blogInfo = blogsMapper.toContentSubscription(postContentFeedFragment.blog?.blogShortInfoFragment),
        )
    }

    /**
     * Only PUBLISHED and UNPUBLISHED have a PostStatus; every other DocumentStatus gives a null
     * postStatus.
     */
    private fun toPostStatus(status: DocumentStatus) =
        when (status) {
            DocumentStatus.PUBLISHED -> PostStatus.PUBLISHED
            DocumentStatus.UNPUBLISHED -> PostStatus.UNPUBLISHED
            else -> null
        }

    /**
     * Inverse of toPostStatus; the when has no else branch, so a new PostStatus constant will not
     * compile here until it is mapped.
     */
    fun toDocumentStatus(postStatus: PostStatus): DocumentStatus =
        when (postStatus) {
            PostStatus.PUBLISHED -> DocumentStatus.PUBLISHED
            PostStatus.UNPUBLISHED -> DocumentStatus.UNPUBLISHED
        }
}
