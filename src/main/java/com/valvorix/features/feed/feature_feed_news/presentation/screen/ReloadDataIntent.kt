/*
 * Reloads the news feed for one sport and writes each loaded state into the Orbit container. It
 * runs as an extension on the intent scope and builds the news flow from the view model's tag and
 * feed settings. It hooks the model's start, per-item and failure callbacks, moves the upstream
 * onto the IO dispatcher, and collects through ReloadDataStateCollector.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ReloadDataIntent(
    private val forceReload: Boolean,
    private val model: NewsFeedViewModel,
    private val sportModel: Sport
) {
    suspend operator fun SimpleSyntax<NewsScreenState, NewsScreenIntent>.invoke() {
        // Skips the reload while one is already loading unless forceReload is set. For example,
        // isLoading true with forceReload false returns at once, while isLoading true with
        // forceReload true reloads again.
        if (state.isLoading && forceReload.not()) return
        // flowOn affects only the operators above it. getNews and the onStart, onEach and catch
        // callbacks run on the IO dispatcher, while the final collect and its reduce run in the
        // caller's context. catch only handles failures thrown above it.
        model.getNewsByFlowUseCase.getNews(
            sportModel,
            model.tagId,
            model.tagCategory,
            model.objectId,
            model.parentTagId,
            model.feedType
        )
            .onStart { model.onReloadStarted(this@invoke) }
            .onEach { newState -> model.onReloadDataLoaded(this@invoke, newState, sportModel) }
            .catch { model.onReloadFailed(this@invoke, it) }
            .flowOn(model.dispatcherProvider.io())
            .collect(ReloadDataStateCollector(this, model))
    }
}
