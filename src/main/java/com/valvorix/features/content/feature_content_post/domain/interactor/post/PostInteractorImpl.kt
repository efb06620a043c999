/*
 * Builds the content of a single post screen as a Flow that emits one ContentDataModel for each
 * collection. reloadData asks PostRepository for the post. On failure it emits an error model
 * holding one ErrorItem. On success createReloadData flattens the post into an ordered list of
 * feed items and swaps ad placeholders for items from AdsRepository. That list then goes through
 * ListInteractor.resolveEmbeds and is combined with the user id, avatar, sport id and reply
 * pagination. The work runs on the default dispatcher from DispatcherProvider.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.post

import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.CommentsLoadMore
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.comments.DefaultCommentsModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.PostWithMatches
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.domain.model.TagsModel
import com.valvorix.core.core_network.models.MatchDetails
import com.valvorix.features.content.feature_content_post.domain.models.PostBlogModel
import com.valvorix.features.content.feature_content_post.domain.models.PostCounterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.UUID

class PostInteractorImpl(
    private val embedInteractor: ListInteractor,
    private val postRepository: PostRepository,
    private val userDataLocalSource: UserDataSource,
    private val adsManager: AdsRepository,
    private val matchWidgetCreator: MatchWidgetInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
) : PostInteractor {

    /**
     * Generated once, on first use, per interactor instance, so every reload through this instance
     * gives TagsModel the same id, while a new instance gets a new one.
     */
    private val tagsModelId by
        lazy {
            UUID.randomUUID().toString()
        }

    /**
     * One particular placeholder name takes the current ad state, and every other name records an
     * impression for the POST page type; whichever result comes back, a null makes the caller drop
     * that slot.
     */
    private suspend fun getAdsItem(adsName: String): FeedItem? {
        return if (adsName == "0_UA_Postscript_News") {
            adsManager.getState()
        } else {
            adsManager
                .trackImpression(AdManagerRequestModel(pageTypeValue = AdPageType.POST))
        }
    }

    /**
     * Item order is title, counter, description, optional image, body, match widgets, blog,
     * optional tags, footer, then optional comments header, comment tree and load-more.
     */
    private suspend fun createReloadData(
        postWithMatches: PostWithMatches,
    ): List<FeedItem> {
        val resultList = mutableListOf<FeedItem>()
        with(postWithMatches.post) {
            // When all three are empty the result is a lone EmptyItem, and header, footer and
            // comments are skipped even if the post has comments.
            if (structuredDescription.isEmpty() && structuredBody.isEmpty() && title.isEmpty()) {
                resultList.add(EmptyItem())
                return resultList
            }
            resultList.add(
                PostTitleModel(
                    title = title,
                    specialLabel = specialLabel,
                ),
            )
            resultList.add(
                PostCounterModel(
                    id = id,
                    commentsCount = commentsCount,
                    url = postUrl,
                ),
            )
            // Ad placeholders are resolved where they stand, so ads keep their position among the
            // description items, and a null ad leaves no gap.
            structuredDescription.forEach { streamItem ->
                val item =
                    if (streamItem is StructuredBodyItem.AdModel) {
                        val adName = streamItem.name
                        getAdsItem(adName)
                    } else {
                        streamItem
                    }
                if (item != null) resultList.add(item)
            }
            // The image and rating sit between the description and the body, and only when an
            // image value is present.
            if (image.isNotEmpty()) {
                resultList.add(StructuredBodyItem.ImageModel(image, rating))
            }
            structuredBody.forEach { streamItem ->
                val item =
                    if (streamItem is StructuredBodyItem.AdModel) {
                        val adName = streamItem.name
                        getAdsItem(adName)
                    } else {
                        streamItem
                    }
                if (item != null) resultList.add(item)
            }

            // Only MatchDetails entries are passed to the filter, and an empty filtered list adds
            // nothing.
            val matches =
                matchWidgetCreator.filterMatches(postWithMatches.matches.filterIsInstance<MatchDetails>())
                    .takeIf { it.isEmpty() == false }
            if (matches != null) {
                resultList.addAll(matches)
            }
            resultList.add(
                PostBlogModel(
                    authors = authors,
                    blogId = blogId,
                    blogName = blogName,
                    timestamp = publicationTime,
                    blogImage = blogImage,
                ),
            )

            // TagsModel is added only for a non-empty tag list, always under the shared
            // tagsModelId.
            if (tags.isNotEmpty()) {
                resultList.add(
                    TagsModel(
                        tagsModelId,
                        tags,
                    ),
                )
            }

            resultList.add(
                PostFooterModel(
                    postId = id,
                    selfPost = mainPost,
                    commentsCount = commentsCount,
                    voteRatingModel = voteRatingModel,
                    loading = false,
                    url = postUrl,
                    title = title,
                ),
            )
        }
        // The comments header appears only with parent comments, but CommentsLoadMore depends on
        // hasMore alone, so it can follow the footer with no comments. For example, two parents
        // and hasMore true give DefaultCommentsModel, the comment tree, then CommentsLoadMore.
        val commentsState = postWithMatches.comments
        if (commentsState != null) {
            if (commentsState.parentComments.isNotEmpty()) {
                resultList.add(DefaultCommentsModel())
                resultList.addAll(buildCommentList(commentsState))
            }
            if (commentsState.hasMore) {
                resultList.add(CommentsLoadMore())
            }
        }
        return resultList
    }

    /**
     * Создает запрос пагинации для ответов комментария.
     */
    private fun createResponsesPagination(
        parentId: String,
        pagination: CommentsPaginationModel?,
    ): CommentResponsesPaginationModel? =
        pagination
            ?.takeIf { it.hasMore } // Берем только если есть еще комментарии
            ?.let {
                // The remaining count becomes the number shown on the replies load-more item; a
                // missing pagination entry or hasMore false gives null, so no item is added.
                CommentResponsesPaginationModel(
                    parentId = parentId,
                    countForShowInLoadMore = it.remainingCount,
                )
            }

    /**
     * Flattens the comments into display order: each parent, then its replies, then its reply
     * pagination item if there is one. For example, parent A with replies r1 and r2 and pagination
     * remainingCount 5 gives A, r1, r2, item(A, 5). Parent B with no replies entry gives just B,
     * and its pagination entry is not read.
     */
    private fun buildCommentList(state: CommentsState): List<FeedItem> {
        val result = mutableListOf<FeedItem>()

        state.parentComments.forEach { parent ->
            result.add(parent)

            if (state.commentResponses.containsKey(parent.id)) {
                // The containsKey check just above guarantees the key is in the map, which is what
                // this non-null assertion depends on.
                val replies = state.commentResponses[parent.id]!!
                result.addAll(replies)

                createResponsesPagination(
                    parentId = parent.id,
                    pagination = state.commentsResponsesPaginationMap[parent.id],
                )?.let(result::add)
            }
        }

        return result
    }

    /**
     * Falls back to an empty string when fetching the stats fails or there is no image.
     */
    private suspend fun getUserAvatar(): String = getCurrentUserInfoInteractor.fetchStats().getOrNull()?.image ?: ""

    private suspend fun getAuthUserId(): String = userDataLocalSource.getUser()

    /**
     * Cold flow: each collection loads the post again and emits exactly one ContentDataModel.
     */
    override fun reloadData(
        postId: String,
        langCode: String?,
    ): Flow<ContentDataModel> =
        flow {
            val loadData = postRepository.loadPost(postId, langCode)
            val (error: Throwable?, list: List<FeedItem>) =
                when (loadData) {
                    is OperationResult.Success -> {
                        val data = createReloadData(loadData.value)
                        null to data
                    }

                    is OperationResult.Error -> {
                        // The error model carries only the error, one ErrorItem and an empty
                        // pagination map, so the user, sport and link fields keep their defaults.
                        loadData.error to listOf(ErrorItem())
                    }
                }
            if (error != null) {
                emit(
                    ContentDataModel(
                        error = error,
                        data = list,
                        commentsResponsesPaginationMap = emptyMap(),
                    ),
                )
                // Ends the flow here so that the success-only steps below, including the
                // getOrThrow calls, never run for an Error result.
                return@flow
            }

            // Only a Success result reaches this point, so the empty-string fallback applies only
            // when the post id itself is null.
            val loadedPostId = (loadData as? OperationResult.Success)?.value?.post?.id ?: ""
            val userId = getAuthUserId()
            val userAvatar = getUserAvatar()
            val postSport = loadData.getOrThrow().post.mainSportId
            // Embeds are resolved after the whole list is built, so items taken from the
            // description, the body and the comments all go through the list interactor.
            val deployedList = embedInteractor.resolveEmbeds(list)
            // The reply pagination map is passed along beside the items, and authorId is the first
            // author's id, or an empty string when the post has no authors.
            emit(
                ContentDataModel(
                    id = loadedPostId,
                    authUserId = userId,
                    userAvatar = userAvatar,
                    sportId = postSport,
                    error = null,
                    data = deployedList,
                    commentsResponsesPaginationMap =
                        loadData.getOrThrow().comments?.commentsResponsesPaginationMap
                            ?: emptyMap(),
                    contentLink = loadData.getOrThrow().post.link,
                    authorId = loadData.getOrThrow().post.authors.firstOrNull()?.id ?: "",
                ),
            )
        }.flowOn(dispatcherProvider.defaultDispatcher)
}
