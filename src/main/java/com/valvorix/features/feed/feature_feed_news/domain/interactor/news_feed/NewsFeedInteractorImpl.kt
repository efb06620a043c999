/*
 * Builds the news feed as flows of FeedMeta, either for a sport or for a tag, with native ads
 * inserted into the items. newsFeedFlowFor resets paging and loads the first page, and
 * newsFeedFlow then fetches later pages. Both rely on the instance fields sport, tagId, page and
 * nativeAdsOffset, so newsFeedFlowFor must run before newsFeedFlow continues the same feed. The
 * page counter advances only after an error-free response, so a failed page is requested again on
 * the next call.
 */
package com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.extensions.isEntityCategory
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedMeta
import com.valvorix.features.feed.feature_feed_news.domain.model.NewsFeedState
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class NewsFeedInteractorImpl(
    private val newsFeedRepository: NewsFeedRepository,
    private val savedSportsLocalSource: SavedSportsDataSource,
    private val adsManager: AdsRepository,
) : NewsFeedFlowInteractor {
    /**
     * Current sport, shared by both load paths and sent with every ad request; it is replaced by
     * getSportAndSaveIfNeed and stays null in tag mode unless set earlier.
     */
    private var sport: Sport? = null
    private var tagId: String? = null
    /**
     * Next page to request; reset to 1 when the feed is reloaded, so after the first load the next
     * call asks for page 2.
     */
    private var page: Int = 1
    /**
     * Position for the next native ad on continued pages, as last reported by adsManager.
     */
    private var nativeAdsOffset: Int = 0

    override fun newsFeedFlow(): Flow<FeedMeta> = flow {
        // A non-null tagId keeps paging through the tag's results; otherwise paging goes by sport,
        // which is resolved again through getSportAndSaveIfNeed.
        val response =
            tagId?.let {
                newsFeedRepository.loadNewsPage(query = it, page = page, limit = ITEMS_ON_PAGE_COUNT)
            } ?: newsFeedRepository.loadMoreNews(
                page = page,
                sport = getSportAndSaveIfNeed(sport),
                refresh = sport?.isDefault == true,
                limit = ITEMS_ON_PAGE_COUNT,
            )
        if (response.error == null) {
            page++
        }
        // hasMore copies response.loading, and the items always get ads appended with the stored
        // offset, even when the response carries an error.
        emit(
            FeedMeta(
                hasMore = response.loading,
                error = response.error,
                items =
                addNativeAdsIfAdsEnabled(continuePaging = true, data = response.news),
                selectedSport = sport,
            ),
        )
    }

    override fun newsFeedFlowFor(
        requestedSport: Sport?,
        tagId: String?,
        category: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): Flow<FeedMeta> {
        // The reset happens when the flow is built, not when it is collected, so creating a flow
        // and never collecting it still resets paging.
        page = 1
        nativeAdsOffset = 0
        this.tagId = tagId

        return (
            tagId?.let {
                reloadTagNews(
                    tagId = it,
                    category = category,
                    tagObjectName = tagObjectName,
                    tagObjectLogo = tagObjectLogo,
                    tagObjectId = tagObjectId,
                )
            } ?: reloadSpotNews(requestedSport = requestedSport)
            ).catch { error ->
            Logger.logError(error)
            // Any exception from the upstream flow, including a repository failure, becomes one
            // final emission holding a single ErrorItem with hasMore false.
            emit(
                FeedMeta(
                    hasMore = false,
                    error = error,
                    items = listOf(ErrorItem()),
                    selectedSport = sport,
                ),
            )
        }
    }

    private suspend fun addNativeAdsIfAdsEnabled(
        continuePaging: Boolean,
        data: List<FeedItem>,
    ): List<FeedItem> {
        // Continued pages place the first ad at the stored offset, while a reload always places it
        // at position 3.
        val currentOffset = if (continuePaging) nativeAdsOffset else 3
        val result =
            adsManager.updateAds(
                firstInsertPosition = currentOffset,
                items = data,
                adManagerRequestModel = AdManagerRequestModel(
                    pageTypeValue = AdPageType.NEWS,
                    sportNameValue = sport?.id?.takeIf(String::isNotEmpty),
                ),
            )
        // A null second value keeps the previous offset.
        result.second?.let { nativeAdsOffset = it }
        return result.first
    }

    private suspend fun createReloadNewsData(
        data: List<FeedItem>,
        error: Throwable?,
        tag: TagWithResultsModel? = null,
        isAlertTag: Boolean,
    ): List<FeedItem> {
        val list = mutableListOf<FeedItem>()
        // Error takes precedence over data, so an error with non-empty news still yields only an
        // ErrorItem; empty data without an error yields an EmptyItem.
        when {
            error != null -> list.add(ErrorItem())
            data.isEmpty() -> list.add(EmptyItem())
            else -> {
                // The tag header goes before the news only for alert tags and only when the
                // category is not FOOTBALL_TEAM.
                if (isAlertTag && tag != null && tag.tagCategory != TagCategory.FOOTBALL_TEAM) {
                    list.add(tag)
                }
                list.addAll(addNativeAdsIfAdsEnabled(continuePaging = false, data = data))
            }
        }
        return list
    }

    private suspend fun getSportAndSaveIfNeed(requestedSport: Sport?): Sport? =
        if (requestedSport != null) {
            // A sport that differs from the current one is passed to removeSavedSport before it
            // becomes current; requesting the same sport skips the call.
            if (requestedSport != sport) {
                savedSportsLocalSource.removeSavedSport(requestedSport)
            }
            sport = requestedSport
            sport
        } else {
            // With no requested sport, the sport comes from the saved sports source, and it may be
            // null.
            sport = savedSportsLocalSource.getSavedSports()
            sport
        }

    /**
     * Returns the response's tag only when its category is not an entity category; otherwise it
     * returns null.
     */
    private fun extractTag(tagsWithResults: NewsFeedState): TagWithResultsModel? =
        tagsWithResults.tags?.let {
            it.takeIf { newsTag -> !newsTag.tagCategory.isEntityCategory() }
        }

    private fun reloadSpotNews(requestedSport: Sport?): Flow<FeedMeta> =
        flow {
            sport = getSportAndSaveIfNeed(requestedSport)
            // The cast requires a resolved sport; a null throws, and the catch in newsFeedFlowFor
            // turns that into an error emission.
            val response =
                newsFeedRepository.loadNewsBySource(
                    sport = sport as Sport,
                    limit = ITEMS_ON_PAGE_COUNT,
                    refresh = sport?.isDefault == true,
                )
            if (response.error == null) {
                page++
            }
            emit(
                FeedMeta(
                    hasMore = response.loading,
                    error = response.error,
                    items =
                    createReloadNewsData(
                        data = response.news,
                        error = response.error,
                        isAlertTag = false,
                    ),
                    sports = response.sports,
                    selectedSport =
                    response.sports.find {
                        // Prefers the matching entry from the returned sports list by id, so the
                        // selection reflects the server's copy, and falls back to the local sport.
                        it.id == sport?.id
                    } ?: sport,
                ),
            )
        }

    private fun reloadTagNews(
        tagId: String,
        category: TagCategory?,
        tagObjectName: String?,
        tagObjectLogo: String?,
        tagObjectId: String?,
    ): Flow<FeedMeta> =
        flow {
            // Sets tagId again at collection time, which keeps the paging state tied to the tag
            // that was actually loaded.
            this@NewsFeedInteractorImpl.tagId = tagId
            val response =
                newsFeedRepository.loadNewsByTag(
                    tag = tagId,
                    category = category ?: TagCategory.CUSTOM,
                    name = tagObjectName.orEmpty(),
                    logo = tagObjectLogo.orEmpty(),
                    tagId = tagObjectId.orEmpty(),
                    limit = ITEMS_ON_PAGE_COUNT,
                )
            if (response.error == null) {
                page++
            }
            emit(
                FeedMeta(
                    hasMore = response.loading,
                    error = response.error,
                    items =
                    createReloadNewsData(
                        data = response.news,
                        error = response.error,
                        tag = extractTag(tagsWithResults = response),
                        isAlertTag = !tagObjectName.isNullOrEmpty(),
                    ),
                    selectedSport = sport,
                ),
            )
        }

    companion object {
        /**
         * Число итемов на одной странице списка новостей
         */
        private const val ITEMS_ON_PAGE_COUNT = 20
    }
}
