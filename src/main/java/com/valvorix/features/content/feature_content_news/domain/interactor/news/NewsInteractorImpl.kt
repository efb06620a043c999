/*
 * Builds the ordered list of feed items for a news article screen and delivers it through a flow
 * that emits exactly once. reloadData fetches the article for the stored user and language, turns
 * a successful response into feed items with createReloadData, resolves embeds through the list
 * interactor, and emits a ContentDataModel with the avatar and comment pagination. A failed fetch
 * emits one model carrying the error and a single ErrorItem, then stops. currentNewsId is written
 * at the start of each reload and read by loadAd, so ad requests made while building carry that
 * reload's id; all work runs on the default dispatcher.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.news

import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.CommentsLoadMore
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsState
import com.valvorix.common.common_models.domain.comments.DefaultCommentsModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.AdModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.ImageModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.MatchDetails
import com.valvorix.core.core_network.models.NewsDetailsData
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.ListInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetInteractor
import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import com.valvorix.features.content.feature_content_core.domain.model.TagsModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.UUID

internal class NewsInteractorImpl(
    private val embedInteractor: ListInteractor,
    private val newsRepository: NewsRepository,
    private val userDataLocalSource: UserDataSource,
    private val adsManager: AdsRepository,
    private val matchWidgetCreator: MatchWidgetInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
) : NewsInteractor {

    /**
     * Generated once per instance, so every TagsModel built by this interactor shares one id
     * across reloads and across articles.
     */
    private val tagsModelId by lazy { UUID.randomUUID().toString() }

    /**
     * Null until the first reload; afterwards it holds the most recently requested id, which
     * loadAd passes into ad requests.
     */
    private var currentNewsId: String? = null

    override fun reloadData(newsId: String, langCode: String?): Flow<ContentDataModel> =
        flow {
            currentNewsId = newsId
            val userId = userDataLocalSource.getUser()

            val result = newsRepository.fetchNews(newsId, userId, langCode)

            // Feed items are built only on success; an error pairs with a one-item ErrorItem list
            // and leaves the error component null otherwise.
            val (error, data) = when (result) {
                is OperationResult.Error -> result.error to listOf(ErrorItem())
                is OperationResult.Success -> null to createReloadData(result.data)
            }
            if (error != null) {
                emit(
                    ContentDataModel(
                        error = error,
                        data = data,
                        commentsResponsesPaginationMap = emptyMap(),
                    )
                )
                // Returning here keeps the success path below, which calls getOrThrow, from
                // running on an error result.
                return@flow
            }

            // Result is a Success at this point, so the empty-string fallback applies only when
            // the chain yields a null id.
            val id = (result as? OperationResult.Success)?.data?.news?.id ?: ""
            val authUserId = userDataLocalSource.getUser()
            val userAvatar = getUserAvatar()
            // Embeds are resolved on the finished list, after ad slots have already been filled or
            // dropped.
            val listWithAd = embedInteractor.resolveEmbeds(data)
            val commentsPagination =
                (result as? OperationResult.Success)?.data?.comments?.commentsResponsesPaginationMap
                    ?: emptyMap()

            emit(
                ContentDataModel(
                    id = id,
                    authUserId = authUserId,
                    userAvatar = userAvatar,
                    error = null,
                    data = listWithAd,
                    commentsResponsesPaginationMap = commentsPagination,
                    contentLink = result.getOrThrow().news.link,
                )
            )
        }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Items follow a fixed order: title, header, description blocks, image, body blocks, filtered
     * match widgets, source, tags, footer, then comments; a placeholder article yields only one
     * EmptyItem.
     */
    private suspend fun createReloadData(h: NewsDetailsData): List<FeedItem> {
        val b = h.news
        val list = ArrayList<FeedItem>()
        if (b.isPlaceholder) {
            list.add(EmptyItem())
            return list
        }
        list.add(
            NewsTitleModel(
                title = b.title,
                authors = listOfNotNull(b.author),
                specialLabel = b.specialLabel,
                dateTime = b.time,
            )
        )
        list.add(
            NewsHeaderModel(
                id = b.id,
                url = b.url,
                commentsCount = b.commentsCount,
            )
        )
        // Blocks that are not FeedItems are discarded, and each AdModel is replaced by its loaded
        // ad, so a null ad removes that slot through mapNotNull.
        list.addAll(
            b.structuredDescription.filterIsInstance<FeedItem>().mapNotNull {
                when (it) {
                    is AdModel -> loadAd(it.name)
                    else -> it
                }
            }
        )
        // The image is added only for a non-empty URL, with its aspect ratio taken from the rating
        // field.
        if (b.image.isNotEmpty()) {
            list.add(
                ImageModel(
                    url = b.image,
                    aspectRatio = b.rating,
                )
            )
        }
        list.addAll(
            b.structuredBody.filterIsInstance<FeedItem>().mapNotNull {
                when (it) {
                    is AdModel -> loadAd(it.name)
                    else -> it
                }
            }
        )
        // Only MatchDetails entries reach the widget interactor, which decides which of them
        // become items.
        list.addAll(matchWidgetCreator.filterMatches(h.matches.filterIsInstance<MatchDetails>()))
        b.source?.let { list.add(it) }
        if (b.tags.isNotEmpty()) {
            list.add(TagsModel(id = tagsModelId, tags = b.tags.filterNotNull()))
        }
        list.add(
            NewsFooterModel(
                newsId = b.id,
                newsUrl = b.url,
                commentsCount = b.commentsCount,
            )
        )
        val comments = h.comments
        // The comments block, its header model and the load-more marker appear only when at least
        // one parent comment exists; the marker also needs hasMore.
        if (comments != null && comments.parentComments.isNotEmpty()) {
            list.add(DefaultCommentsModel())
            list.addAll(flattenComments(comments))
            if (comments.hasMore) list.add(CommentsLoadMore())
        }
        return list
    }

    private suspend fun loadAd(name: String): FeedItem? {
        // One ad name returns the repository's current state; every other name makes a NEWS-page
        // request, where an empty current id is sent as null.
        return if (name == "0_UA_Postscript_News") {
            adsManager.getState()
        } else {
            adsManager.trackImpression(
                AdManagerRequestModel(
                    pageTypeValue = AdPageType.NEWS,
                    sportNameValue = currentNewsId?.ifEmpty { null },
                )
            )
        }
    }

    /**
     * Each parent is followed by its loaded responses and then, if more remain, a pagination
     * marker; a parent p1 with responses r1 and r2 and pagination (hasMore, remainingCount 5)
     * gives p1, r1, r2, marker(p1, 5). A parent without a responses entry gets no marker even if
     * pagination exists for it.
     */
    private fun flattenComments(state: CommentsState): List<FeedItem> =
        buildList {
            state.parentComments.forEach { parent ->
                add(parent)
                if (state.commentResponses.containsKey(parent.id)) {
                    addAll(state.commentResponses[parent.id]!!)
                    val pag = state.commentsResponsesPaginationMap[parent.id]
                    if (pag != null) {
                        paginationModelFor(parent.id, pag)?.let { add(it) }
                    }
                }
            }
        }

    /**
     * Yields null when there is no pagination model or hasMore is false, so no marker is shown.
     */
    private fun paginationModelFor(
        id: String,
        p: CommentsPaginationModel?
    ): CommentResponsesPaginationModel? =
        if (p != null && p.hasMore) {
            CommentResponsesPaginationModel(id, p.remainingCount)
        } else null

    private suspend fun getUserAvatar(): String {
        // A failed stats fetch or a missing image gives an empty avatar string instead of failing
        // the reload.
        val user = getCurrentUserInfoInteractor.fetchStats().getOrNull()
        return user?.image ?: ""
    }
}
