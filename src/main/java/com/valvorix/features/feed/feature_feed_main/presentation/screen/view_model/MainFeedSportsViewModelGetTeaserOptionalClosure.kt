/*
 * Supplies a flow block that emits exactly one value: null when the sport has withTeaser off, or
 * otherwise the nested list of matches loaded through the view model's interactor.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_utils.result_api.getOrThrow
import kotlinx.coroutines.flow.FlowCollector
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel

/**
 * Flow body that emits the teaser for a supported sport and null otherwise.
 */
internal class MainFeedSportsViewModelGetTeaserOptionalClosure(
    private val sportModel: Sport,
    private val viewModel: MainFeedSportsViewModel,
) : suspend (FlowCollector<List<List<ShortTeaserMatchModel>>?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<List<ShortTeaserMatchModel>>?>) {
        // Emitting null rather than emitting nothing still gives a downstream consumer one item
        // for a sport without a teaser.
        if (!sportModel.withTeaser) {
            collector.emit(null)
            return
        }
        val favoritesResult = viewModel.getPopularShortTeaserMatchesInteractor.loadFavoriteMatches()
        // The loaded result is unwrapped with getOrThrow before emitting, and nothing here catches
        // a failure.
        collector.emit(favoritesResult.getOrThrow())
    }
}
