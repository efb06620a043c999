/*
 * Returns a new random UUID, as a string, each time it is invoked.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import java.util.UUID

internal object PostsFeedViewModelSelfNotificationsFilterClosure2 : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
