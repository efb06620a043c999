/*
 * Builds the failure state for the tags screen by copying the current Orbit state with loading
 * cleared and the error flag raised.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ReduceErrorStateReducer {
    fun reduceErrorState(scope: SimpleContext<TagsMainState>): TagsMainState {
        return with(scope.state) {
            copy(
                isLoading = false,
                isError = true,
            )
        }
    }
}
