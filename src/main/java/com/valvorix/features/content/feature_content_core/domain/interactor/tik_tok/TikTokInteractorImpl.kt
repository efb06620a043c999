/*
 * Replaces each TikTok iframe in a feed list with the model fetched for it from the repository,
 * and keeps all other items in their order. execute collects the TikTok iframes and starts one
 * fetch per iframe in parallel on the default dispatcher. It waits for every fetch, then swaps
 * each iframe for the fetched model whose url equals its own, which matchTikTokEmbed looks up.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class TikTokInteractorImpl(
    private val repository: TikTokRepository,
    private val dispatcherProvider: DispatcherProvider,
) : TikTokInteractor {

    override suspend fun execute(data: List<FeedItem>): List<FeedItem> {
        return coroutineScope {
            val tikTokSources = data.filterIsInstance<StructuredBodyItem.IframeModel>()
                .filter { it.iframeType == IframeType.TIKTOK }
            // With no TikTok iframes, the input comes back unchanged and nothing is fetched.
            if (tikTokSources.isEmpty()) return@coroutineScope data

            // All fetches are children of coroutineScope, so an exception from any one of them
            // cancels the others and is rethrown from execute.
            val jobs = tikTokSources.map { source ->
                async(dispatcherProvider.defaultDispatcher) { repository.fetchTikTokContent(source) }
            }
            val iframeModels = jobs.awaitAll().filterNotNull()
            // If every fetch gave null, all TikTok iframes are removed.
            if (iframeModels.isEmpty()) {
                data.filterNot {
                    it is StructuredBodyItem.IframeModel &&
                        it.iframeType == IframeType.TIKTOK
                }
            } else {
                data.mapNotNull { item ->
                    if (
                        item is StructuredBodyItem.IframeModel &&
                        item.iframeType == IframeType.TIKTOK
                    ) {
                        // For iframes A and B where only A's url matches a fetched model, this
                        // gives null for B, and mapNotNull drops B.
                        matchTikTokEmbed(item.url, iframeModels)
                    } else {
                        item
                    }
                }
            }
        }
    }

    private fun matchTikTokEmbed(
        url: String,
        embeds: List<FeedItem>,
    ): StructuredBodyItem.IframeModel? = embeds.firstOrNull {
        // The first match wins, so iframes sharing a url all get the same model.
        it is StructuredBodyItem.IframeModel && it.url == url
    } as? StructuredBodyItem.IframeModel
}
