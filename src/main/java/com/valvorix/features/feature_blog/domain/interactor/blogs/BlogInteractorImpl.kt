/*
 * Loads a blog's posts page by page as a Flow that emits one BlogResponseModel per collection.
 * Repository errors and thrown exceptions both become a model that carries only the error.
 * loadPosts may fetch blog info first, then requests the current page. handleLoadResult advances
 * the page counter and has AdsRepository interleave native ads. The page counter and the next ad
 * position live in plain fields across calls, so a reload starts each list.
 */
package com.valvorix.features.feature_blog.domain.interactor.blogs

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdManagerRequestModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogResponseModel
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.models.HomeContent
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_blog.domain.repository.BlogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class BlogInteractorImpl(
    private val repository: BlogRepository,
    private val settingsLocalSource: SettingsLocalSource,
    private val userDataLocalSource: UserDataSource,
    private val adsManager: AdsRepository
) : BlogsInteractor {

    /**
     * Page number sent to the repository as its offset. It starts at 1 and rises once per
     * successful page.
     */
    private var pageCount = 1
    /**
     * Index where the next page's first ad goes. It is taken from the ads repository's last result
     * and stays 0 until one is returned.
     */
    private var nextOffset = 0

    override fun loadPosts(
        blogId: String,
        blogName: String?,
        blogFounderName: String?,
        reload: Boolean
    ): Flow<BlogResponseModel> = flow {
        // A reload restarts at page 1 and forgets the earlier ad position, so the new list is
        // built from scratch.
        if (reload) {
            pageCount = 1
            nextOffset = 0
        }
        val blogNameNotEmpty = !blogName.isNullOrEmpty()
        val founderNotEmpty = !blogFounderName.isNullOrEmpty()
        // Blog info is fetched only on reload, and only when the name or the founder is null or
        // empty. For example, a reload with name "A" and a null founder fetches it, while any
        // load-more skips it. If the fetch fails, its error is not emitted; only its blogInfoModel
        // is passed on.
        val blogInfo = if (!(blogNameNotEmpty && founderNotEmpty) && reload) {
            loadBlogInfo(blogId)
        } else {
            null
        }
        // Each request asks for 20 posts and reads the user string from UserDataSource again.
        when (val result = repository.getBlogPosts(
            blogId = blogId,
            language = settingsLocalSource.getLocaleCode(),
            limit = BLOG_POSTS_LIMIT,
            offset = pageCount,
            user = loadBlogSettings()
        )) {
            is OperationResult.Error -> emit(toErrorState(error = result.error))
            is OperationResult.Success -> emit(
                handleLoadResult(
                    homeContent = result.value,
                    blogInfoModel = blogInfo?.blogInfoModel,
                    isLoadMore = !reload
                )
            )
        }
    }.catch { e ->
        emit(toErrorState(error = e))
    }

    /**
     * Wraps getBlog so that the caller can read blogInfoModel without checking which result came
     * back.
     */
    private suspend fun loadBlogInfo(blogId: String): BlogResponseModel {
        return when (val result = repository.getBlog(blogId)) {
            is OperationResult.Error -> {
                toErrorState(error = result.error)
            }

            is OperationResult.Success -> {
                BlogResponseModel(blogInfoModel = result.value)
            }
        }
    }

    private fun toErrorState(error: Throwable): BlogResponseModel {
        return BlogResponseModel(error = error)
    }

    private suspend fun loadBlogSettings(): String {
        return userDataLocalSource.getUser()
    }

    private suspend fun handleLoadResult(
        homeContent: HomeContent,
        blogInfoModel: BlogInfoModel?,
        isLoadMore: Boolean
    ): BlogResponseModel {
        // The counter rises before ads are inserted, so if insertion throws, the next load still
        // asks for the following page.
        pageCount++
        val blogPostsWithAds = addNativeAdsIfAdsEnabled(
            isLoadMore = isLoadMore,
            posts = homeContent.featured?.filterIsInstance<FeedItem>() ?: emptyList()
        )
        return BlogResponseModel(
            data = blogPostsWithAds,
            hasMore = homeContent.hasMore,
            blogInfoModel = blogInfoModel
        )
    }

    private suspend fun addNativeAdsIfAdsEnabled(
        isLoadMore: Boolean,
        posts: List<FeedItem>
    ): List<FeedItem> {
        // A fresh page starts placing ads at index 3, later pages continue from the last offset
        val result = adsManager.insertAds(
            firstInsertPosition = if (isLoadMore.not()) 3 else nextOffset,
            items = posts,
            adManagerRequestModel = AdManagerRequestModel()
        )
        // A null second value keeps the previous offset, so the next load-more continues from the
        // last known ad position.
        result.second?.let { offset ->
            nextOffset = offset
        }
        return result.first
    }

    private companion object {
        private const val BLOG_POSTS_LIMIT = 20
    }
}
