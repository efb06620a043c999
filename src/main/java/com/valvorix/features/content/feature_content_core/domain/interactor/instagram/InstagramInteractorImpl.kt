/*
 * Replaces the Instagram embeds in a feed with fetched content. Each
 * StructuredBodyItem.InstagramModel is fetched through the repository concurrently on the default
 * dispatcher, and each result is matched back to its embed by url; other items pass through
 * unchanged and in order.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.instagram

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.content.feature_content_core.domain.repository.ContentRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class InstagramInteractorImpl(
    private val repository: ContentRepository,
    private val dispatcherProvider: DispatcherProvider,
) : InstagramInteractor {
    override suspend fun execute(items: List<FeedItem>): List<FeedItem> =
        coroutineScope {
            val instagramSources = items.filterIsInstance<StructuredBodyItem.InstagramModel>()
            if (instagramSources.isEmpty()) return@coroutineScope items
            // Starts one async fetch per embed. Null results are discarded. A thrown failure
            // cancels the scope, so execute rethrows it.
            val fetched = instagramSources.map { source ->
                async(dispatcherProvider.defaultDispatcher) { repository.fetchContent(source) }
            }.awaitAll().filterNotNull()
            // When nothing was fetched, every embed is removed rather than left unresolved.
            if (fetched.isEmpty()) return@coroutineScope items.filter { it !is StructuredBodyItem.InstagramModel }
            items.mapNotNull { item ->
                if (item is StructuredBodyItem.InstagramModel) findSourceById(item.url, fetched) else item
            }
        }

    /**
     * The first fetched item with an equal url wins. An embed with no match yields null and is
     * then dropped by mapNotNull.
     */
    private fun findSourceById(url: String, items: List<FeedItem>): StructuredBodyItem.InstagramModel? =
        items.filterIsInstance<StructuredBodyItem.InstagramModel>().firstOrNull { it.url == url }
}
