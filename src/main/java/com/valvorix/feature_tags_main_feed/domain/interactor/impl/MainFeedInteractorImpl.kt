/*
 * Builds the paged tag feed as a Flow<InitialLoadData>, fetching pages from the tag repository and
 * passing their content through the ads repository to insert native ads. reloadData resets two
 * shared counters, picks a repository reload by tag category and decorates the first page with
 * tag, empty or header items. loadMore fetches the page held in currentPage and continues ad
 * placement from nativeAdsCount, so it depends on counters left by an earlier reload. Both flows
 * emit one state, run on the default dispatcher and turn any thrown exception into an error state.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.InitialLoadData
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.extensions.isNotEntityCategory
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsFlowInteractor
import com.valvorix.feature_tags_main_feed.domain.model.PlayerFeedModel
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedTagsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class MainFeedInteractorImpl(
    private val mainFeedRepository: MainFeedTagsRepository,
    private val adsManager: AdsRepository,
    private val dispatcherProvider: DispatcherProvider,
) : MainFeedTagsFlowInteractor {
    /**
     * Position where ads start on the next load-more page; replaced by the total count the ads
     * repository returns, when that count is non-null.
     */
    private var nativeAdsCount = 0
    /**
     * Page number the next loadMore requests; after a successful reload of page 1 it holds 2.
     */
    private var currentPage = 1

    override fun reloadData(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ): Flow<InitialLoadData> =
        flow {
            // Resetting here makes the following loadMore ask for page 2 and restarts ad placement
            // at the default offset.
            currentPage = FIRST_PAGE
            nativeAdsCount = 0

            val result = requestTags(tagId, tagCategory, tagObjectName, tagObjectLogo, tagObjectId)

            val initialState =
                when (result) {
                    is OperationResult.Success -> {
                        handleLoadResult(result.value, true)
                    }

                    is OperationResult.Error -> {
                        createErrorState(result.exception)
                    }
                }
            emit(initialState)
        }.catch { e ->
            Logger.logError(e)
            emit(createErrorState(e))
        }.flowOn(dispatcherProvider.defaultDispatcher)

    override fun loadMore(tagId: String): Flow<InitialLoadData> =
        flow {
            // An Error result leaves currentPage unchanged, so a retry requests the same page.
            val result = mainFeedRepository.loadMore(tagId, currentPage)

            val nextState =
                when (result) {
                    is OperationResult.Success -> {
                        handleLoadResult(result.value, false)
                    }

                    is OperationResult.Error -> {
                        createErrorState(result.exception)
                    }
                }
            emit(nextState)
        }.catch { e ->
            Logger.logError(e)
            emit(createErrorState(e))
        }.flowOn(dispatcherProvider.defaultDispatcher)

    /**
     * Football teams use reloadFootballTeam, which takes the object id before the name and logo;
     * every other category goes through reloadNonFootballTeam.
     */
    private suspend fun requestTags(
        tagId: String,
        tagCategory: TagCategory,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ) = if (tagCategory != TagCategory.FOOTBALL_TEAM) {
        mainFeedRepository.reloadNonFootballTeam(
            tagId,
            tagObjectName,
            tagObjectLogo,
            tagObjectId,
            tagCategory,
            PAGE_SIZE,
        )
    } else {
        mainFeedRepository.reloadFootballTeam(
            tagId,
            tagObjectId,
            tagObjectName,
            tagObjectLogo,
            tagCategory,
            PAGE_SIZE,
        )
    }

    private suspend fun handleLoadResult(
        feed: PlayerFeedModel,
        isFirstLoad: Boolean,
    ): InitialLoadData {
        // Runs only on a successful load, advancing the page for the next loadMore.
        currentPage++
        val data =
            if (isFirstLoad.not()) {
                addNativeAdsIfAdsEnabled(isLoadMore = true, feed.content)
            } else {
                createDataAfterReload(feed)
            }

        return InitialLoadData(data, feed.hasMore)
    }

    private suspend fun createDataAfterReload(feed: PlayerFeedModel): List<Any> =
        mutableListOf<Any>().apply {
            val tag = feed.tags
            // The tag itself is prepended only when its category passes isNotEntityCategory.
            if (tag != null && tag.tagCategory.isNotEntityCategory()) {
                add(tag)
            }
            // With no content, the list ends with an EmptyItem, and no header or ads are added;
            // nativeAdsCount keeps its value.
            if (feed.content.isEmpty()) {
                add(EmptyItem())
                return@apply
            }

            // The header is skipped for FOOTBALL_PERSON tags and when the feed has no tag.
            if (tag != null && tag.tagCategory != TagCategory.FOOTBALL_PERSON) {
                add(FeedHeaderItem())
            }

            addAll(addNativeAdsIfAdsEnabled(isLoadMore = false, feed.content))
        }

    private fun createErrorState(e: Throwable): InitialLoadData = InitialLoadData(error = e)

    private suspend fun addNativeAdsIfAdsEnabled(
        isLoadMore: Boolean,
        list: List<Any>,
    ): List<Any> {
        // The first page starts ads at position 3 with an interval of 10; load-more pages continue
        // from the count saved by the previous call.
        val offset =
            if (isLoadMore.not()) {
                DEFAULT_NATIVE_ADS_OFFSET
            } else {
                nativeAdsCount
            }

        val (adsList, totalLoadedCount) =
            adsManager.loadAdPage(
                firstInsertPosition = offset,
                adsInterval = NATIVE_ADS_LIMIT,
                items = list as List<FeedItem>,
                adManagerRequestModel =
                    AdManagerRequestModel(
                        sectionTypeValue = AdSectionType.TAGS,
                    ),
            )
        // A null total leaves the previous count in place for the next page.
        totalLoadedCount?.let { nativeAdsCount = it }
        return adsList
    }

    private companion object {
        private const val FIRST_PAGE = 1
        /**
         * Only the reload requests receive this size; loadMore passes just the tag id and page.
         */
        private const val PAGE_SIZE = 20
        private const val NATIVE_ADS_LIMIT = 10
        private const val DEFAULT_NATIVE_ADS_OFFSET = 3
    }
}
