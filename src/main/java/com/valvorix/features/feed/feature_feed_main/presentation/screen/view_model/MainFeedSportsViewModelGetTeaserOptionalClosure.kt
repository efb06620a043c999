package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_utils.result_api.getOrThrow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that emits the teaser for a supported sport and null otherwise.
 */
internal class MainFeedSportsViewModelGetTeaserOptionalClosure(
    private val sportModel: Sport,
    private val viewModel: MainFeedSportsViewModel,
) : suspend (FlowCollector<SportFeedDictionaryAndFavorites?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SportFeedDictionaryAndFavorites?>) {
        // Unsupported sports emit null and return before the interactor is called, so no load
        // happens for them.
        if (!sportModel.isSupported()) {
            collector.emit(null)
            return
        }
        val favoritesResult = viewModel.popularShortTeaserMatchesInteractor.loadFavoriteMatches()
        // A failed result is rethrown here, so the error propagates through the flow instead of
        // emitting a value.
        collector.emit(favoritesResult.getOrThrow())
    }
}
