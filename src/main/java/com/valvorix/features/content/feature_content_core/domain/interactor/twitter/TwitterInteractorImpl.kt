/*
 * Replaces each tweet item in a feed list with the model fetched for its twitId, and keeps other
 * items in place. execute starts one fetch per tweet in parallel on the default dispatcher inside
 * a single coroutineScope and waits for all of them. It then maps the list, finding each tweet's
 * result by twitId through matchTwitterEmbed. Tweets without a result are dropped.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.twitter

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class TwitterInteractorImpl(
    private val repository: TwitterRepository,
    private val dispatcherProvider: DispatcherProvider,
) : TwitterInteractor {
    override suspend fun execute(data: List<FeedItem>): List<FeedItem> {
        return coroutineScope {
            val twits = data.filterIsInstance<StructuredBodyItem.TwitterModel>()
            // With no tweets, the input is returned unchanged, with no fetch and no logging.
            if (twits.isEmpty()) return@coroutineScope data

            val jobs = twits.map { twit ->
                Logger.logDebug("TWITTER start async")
                // A failure in any fetch cancels the other fetches and is rethrown from execute;
                // duplicate twitIds are fetched once each.
                async(dispatcherProvider.defaultDispatcher) { repository.fetchTweet(twit.twitId) }
            }
            val iframeModels = jobs.awaitAll().filterNotNull()
            // When no fetch returned a model, every tweet item is removed.
            if (iframeModels.isEmpty()) {
                Logger.logDebug("TWITTER return ifEmpty")
                data.filter { it !is StructuredBodyItem.TwitterModel }
            } else {
                data.mapNotNull { item ->
                    if (item is StructuredBodyItem.TwitterModel) {
                        // If tweets X and Y are present and only a model with twitId X came back,
                        // Y gets null here and mapNotNull removes it.
                        val embed = matchTwitterEmbed(item.twitId, iframeModels)
                        Logger.logDebug("TWITTER getEmbed $embed")
                        embed
                    } else {
                        // This is logged once for every item that is not a tweet.
                        Logger.logDebug("TWITTER exit without getEmbed")
                        item
                    }
                }
            }
        }
    }

    private fun matchTwitterEmbed(
        twitId: String,
        embeds: List<FeedItem>,
    ): StructuredBodyItem.TwitterModel? = embeds.firstOrNull {
        // The first model with an equal twitId is used.
        it is StructuredBodyItem.TwitterModel && it.twitId == twitId
    } as? StructuredBodyItem.TwitterModel
}
