/*
 * Resolves social-media embeds in a feed list by passing it through four platform interactors in a
 * fixed order: Twitter, TikTok, Facebook, then Instagram.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractor

class EmbedInteractorImpl(
    private val twitterInteractor: TwitterInteractor,
    private val tikTokInteractor: TikTokInteractor,
    private val facebookInteractor: FacebookInteractor,
    private val instagramInteractor: InstagramInteractor,
) : ListInteractor {

    /**
     * Each step gets the list the previous step returned, so later steps see items already
     * replaced or removed.
     */
    override suspend fun resolveEmbeds(list: List<FeedItem>): List<FeedItem> {
        val next = twitterInteractor.execute(list)
        val now = tikTokInteractor.execute(next)
        val then = facebookInteractor.resolveFacebookEmbeds(now)
        return instagramInteractor.execute(then)
    }
}
