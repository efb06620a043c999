/*
 * Makes a fresh random UUID string on each call and caches nothing.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import java.util.UUID

internal fun NewsViewModel.newSelfNotificationsFilter(): String = UUID.randomUUID().toString()
