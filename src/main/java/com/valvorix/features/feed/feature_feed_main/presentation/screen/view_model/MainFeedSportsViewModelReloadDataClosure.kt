/*
 * Reloads the feed for one sport inside an Orbit intent. The interactor's reloaded metadata, the
 * rate-us flag and the optional teaser are zipped into FeedContent. Each content then starts a
 * best-posts load for its selected sport, and the state reducer merges both into a new screen
 * state. Start, error and collect handling live in separate closure classes that share the same
 * view model and context, and the upstream work runs on the default dispatcher.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedContent
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.ScreenEffect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxContext

@Suppress("MaxLineLength")
internal class MainFeedSportsViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val model: MainFeedSportsViewModel,
    private val sportModel: Sport,
) : suspend (SimpleSyntaxContext<MainFeedScreenState, ScreenEffect>) -> Unit {

    override suspend fun invoke(model: SimpleSyntaxContext<MainFeedScreenState, ScreenEffect>) {
        // A reload requested while state.loading is true is dropped unless forceReload is set.
        if (!model.state.loading || forceReload) {
            // Here model is the Orbit context and this.model is the view model. zip waits for one
            // value from each source, and isFlagEnabled is true only for a non-null true.
            val contentFlow = this.model.mainFeedInteractor.reloadData(sportModel).zip(this.model.shouldShowRateUs(), ::Pair)
                .zip(this.model.getTeaserOptional(sportModel)) { metaWithRateUs, teaserMatches ->
                    FeedContent(
                        teaserMatches = teaserMatches,
                        meta = metaWithRateUs.first,
                        isFlagEnabled = metaWithRateUs.second == true,
                        teaserAd = model.state.teaserAd,
                        bookmakersWidgetAd = model.state.bookmakersWidgetAd,
                    )
                }
            contentFlow.flatMapLatest { content ->
                this.model.getBestPosts(sportId = content.meta.selectedSport?.id.orEmpty()).map { posts ->
                    this.model.mainFeedStateReducer.applyFeedData(
                        screenState = model.state,
                        data = content,
                        bestPostModels = posts.orEmpty(),
                    )
                }
            }
                .onStart(MainFeedSportsViewModelReloadDataClosure1x3(this.model, model, sportModel))
                .catch(MainFeedSportsViewModelReloadDataClosure1x4(this.model, model))
                .flowOn(this.model.dispatcherProvider.getDefaultDispatcher())
                .collect(MainFeedSportsViewModelReloadDataClosure1x5(model))
        }
    }
}
