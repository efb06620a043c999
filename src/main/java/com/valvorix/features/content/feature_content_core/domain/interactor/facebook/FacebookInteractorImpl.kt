/*
 * Replaces Facebook iframe items in a feed with versions fetched from the structured-body
 * repository. Fetches run concurrently on the default dispatcher inside one coroutineScope. Each
 * original item is then swapped for the fetched item with the same url, and other items keep their
 * order.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.content.feature_content_core.domain.repository.StructuredBodyRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class FacebookInteractorImpl(
    private val repository: StructuredBodyRepository,
    private val dispatcherProvider: DispatcherProvider,
) : FacebookInteractor {

    override suspend fun resolveFacebookEmbeds(list: List<FeedItem>): List<FeedItem> = coroutineScope {
        val sources = list.filterIsInstance<IframeModel>().filter { it.iframeType == IframeType.FACEBOOK }
        // With no Facebook iframes, the input list comes back unchanged and nothing is fetched.
        if (sources.isEmpty()) return@coroutineScope list

        val facebookSourcesEmbeds = sources.map { tikTokSource ->
            async(dispatcherProvider.defaultDispatcher) {
                repository.fetchBody(tikTokSource)
            }
        }
        // Null results are discarded. If none remain, every Facebook iframe is removed from the
        // list.
        val remoteList = facebookSourcesEmbeds.awaitAll().filterNotNull().also {
            if (it.isEmpty()) return@coroutineScope list.filterNot { each ->
                each is IframeModel && each.iframeType == IframeType.FACEBOOK
            }
        }
        // mapNotNull drops any Facebook item that has no fetched match. For example, with items
        // whose urls are a and b and only a matching fetch, only a stays.
        list.mapNotNull {
            if (it is IframeModel && it.iframeType == IframeType.FACEBOOK) {
                remoteList.findSourceByKey(it.url)
            } else {
                it
            }
        }
    }

    /**
     * Returns the first iframe whose url equals key, or null. If two items share a url, the first
     * match is used for both.
     */
    private fun List<FeedItem>.findSourceByKey(key: String): IframeModel? =
        firstOrNull { it is IframeModel && it.url == key } as? IframeModel
}
