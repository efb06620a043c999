/*
 * Maps auth flags to feed states, running cleanLoadSource per flag.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal fun MainFeedViewModel.authChangeFlatMap(
    context: SimpleSyntax<MainFeedState, MainFeedSideEffect>,
    authFlow: Flow<Boolean>
): Flow<MainFeedState> {
    // Every auth change restarts loading from a clean source
    return authFlow.flatMapLatest {
        // The flag's value is ignored; flatMapLatest cancels any earlier load once a newer flag
        // arrives.
        cleanLoadSource(context = context)
    }
}
