/*
 * Builds the reload state by copying the current state with loading switched on and any earlier
 * error flag cleared.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ReloadStateReducer {
    fun reduceState(scope: SimpleContext<TagsMainState>): TagsMainState {
        return with(scope.state) {
            copy(
                isLoading = true,
                isError = false,
            )
        }
    }
}
