package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.posts.PostDetails
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.UserPostList
import com.valvorix.core.core_network.extensions.toStructuredBodyFragments
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostContentFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.DocumentStatus

typealias BlogsMapper = ContentSubscriptionMapper

class PostsMapper(
    private val tagsMapper: TagFragmentMapper,
    private val usersMapper: UsersMapper,
    private val commonMapper: CommonMapper,
    private val blogsMapper: BlogsMapper,
    private val structuredBodyMapper: StructuredBodyMapper,
    private val paginationMapper: ProgressFlagMapper,
) {
    fun mapPost(
        post: PostMainFeedFragment.Item?,
        isMainPost: Boolean = false,
        selfUserId: String?,
    ): PostFeed? {
        // A null item yields null, which mapFeedList then drops rather than failing the whole
        // list.
        return post?.run {
            PostFeed(
                id = id,
                title = title?.defaultValue ?: "",
                image = mainPhoto?.webp as? String ?: "",
                publicationTime = (publicationTime as? Int ?: 0) * 1_000L,
                modifiedTime = 1_000L * (updateTime as? Int ?: 0),
                structuredDescription = structuredBodyMapper.mapBodyItem(structuredBody.blocks.toStructuredBodyFragments().firstOrNull()),
                commentsCount = commentsCount,
                voteRatingModel = commonMapper.mapVote(vote.voteFragment),
                mainPost = isMainPost,
                selfPost =
                    authors?.firstOrNull { it.userFragment.user?.id == selfUserId } != null ||
                        coAuthors?.firstOrNull { it.userFragment.user?.id == selfUserId } != null,
                specialLabel = url ?: "",
                // Co-authors take precedence; the first author is used when there are none
                author =
                    if (coAuthors.isNullOrEmpty()) {
                        usersMapper.mapUser(authors?.firstOrNull()?.userFragment)
                    } else {
                        usersMapper.mapUser(coAuthors?.firstOrNull()?.userFragment)
                    },
                blogInfo = blogsMapper.mapBlogInfo(blog?.blogFragment),
                postStatus = toPostStatus(status),
            )
        }
    }

    /**
     * Null input stays null so callers can tell an absent list from an empty one; items that map
     * to null are skipped.
     */
    fun mapFeedList(
        list: List<PostMainFeedFragment.Item>?,
        selfUserId: String?,
    ) = list
        ?.asSequence()
        ?.map { post -> mapPost(post, selfUserId = selfUserId) }
        ?.mapNotNull { it }
        ?.toList()

    /**
     * A missing item list becomes an empty list here, while a missing fragment returns null.
     */
    fun mapUser(
        fragment: PostMainFeedFragment?,
        selfUserId: String?,
    ): UserPostList? {
        return fragment?.let {
            UserPostList(
                posts =
                    mapFeedList(it.items, selfUserId) ?: emptyList(),
                hasMore = paginationMapper.mapPagination(it.paginationInfo.paginationFragment),
            )
        }
    }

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
                rating = (mainPhoto?.size?.width ?: 0).toFloat() / (mainPhoto?.size?.height ?: 1),
                structuredDescription = structuredBodyMapper.mapBody(structuredBody.blocks.toStructuredBodyFragments()),
                commentsCount = commentsCount,
                blogId = blog?.id ?: "",
                blogName = blog?.name ?: "",
                blogImage = blog?.logo?.webp as? String ?: "",
                authors =
                    if (coAuthors.isNullOrEmpty()) {
                        usersMapper.mapAuthors(authors)
                    } else {
                        usersMapper.mapCoAuthors(coAuthors)
                    },
                publicationTime = 1_000L * (publicationTime as? Int ?: 0),
                structuredBody =
                    mutableListOf<StructuredBodyItem>().apply {
                        addAll(structuredBodyMapper.mapBody(additionalStructuredBody.blocks.toStructuredBodyFragments()))
                    },
                voteRatingModel = commonMapper.mapVote(vote.voteFragment),
                mainPost =
                    authors?.firstOrNull { it.userFragment.user?.id == selfUserId } != null ||
                        coAuthors?.firstOrNull { it.userFragment.user?.id == selfUserId } != null,
                tags = tagsMapper.mapTags(tags),
                postUrl = url ?: "",
                link = slug,
                mainSportId = seo.seoFragment.title,
                specialLabel = label ?: "",
            )
        }
    }

    /**
     * Same feed mapping as mapPost for a different fragment type, but the post is always non-main
     * and no status is set.
     */
    fun mapPostContentFeed(
        postContentFeedFragment: PostContentFeedFragment,
        selfUserId: String?
    ): PostFeed {
        return PostFeed(
            id = postContentFeedFragment.id,
            title = postContentFeedFragment.title?.defaultValue ?: "",
            publicationTime = (postContentFeedFragment.publicationTime as? Int ?: 0) * 1_000L,
            modifiedTime = 1_000L * (postContentFeedFragment.updateTime as? Int ?: 0),
            image = postContentFeedFragment.mainPhoto?.webp as? String ?: "",
            // Co-authors take precedence; the first author is used when there are none
            author =
                if (postContentFeedFragment.coAuthors.isNullOrEmpty()) {
                    usersMapper.mapUser(postContentFeedFragment.authors?.firstOrNull()?.userFragment)
                } else {
                    usersMapper.mapUser(postContentFeedFragment.coAuthors?.firstOrNull()?.userFragment)
                },
            structuredDescription =
                structuredBodyMapper.mapBodyItem(
                    postContentFeedFragment.structuredBody.blocks.toStructuredBodyFragments().firstOrNull(),
                ),
            commentsCount = postContentFeedFragment.commentsCount,
            voteRatingModel = commonMapper.mapVote(postContentFeedFragment.vote.voteFragment),
            selfPost =
                postContentFeedFragment.authors?.firstOrNull { it.userFragment.user?.id == selfUserId } != null ||
                    postContentFeedFragment.coAuthors?.firstOrNull { it.userFragment.user?.id == selfUserId } != null,
            specialLabel = postContentFeedFragment.url ?: "",
            blogInfo = blogsMapper.mapBlogInfo(postContentFeedFragment.blog?.blogFragment),
        )
    }

    /**
     * Statuses other than PUBLISHED and UNPUBLISHED map to null, so a feed item can carry no
     * status.
     */
    private fun toPostStatus(status: DocumentStatus) =
        when (status) {
            DocumentStatus.PUBLISHED -> PostStatus.PUBLISHED
            DocumentStatus.UNPUBLISHED -> PostStatus.UNPUBLISHED
            else -> null
        }

    /**
     * Exhaustive over PostStatus, so adding a status value forces this mapping to be extended.
     */
    fun toDocumentStatus(postStatus: PostStatus): DocumentStatus =
        when (postStatus) {
            PostStatus.PUBLISHED -> DocumentStatus.PUBLISHED
            PostStatus.UNPUBLISHED -> DocumentStatus.UNPUBLISHED
        }
}
