/*
 * Handles an error raised while producing profile header states. It logs the cause, then emits the
 * state the Orbit intent currently holds, so the downstream collector receives the unchanged state
 * and collection does not fail.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Logs a failed profile update and falls back to the current state.
internal class ProfileInfoHeaderViewModelSubscribeToProfileUpdatedClosure1x2(
    private val intent: SimpleSyntax<ProfileInfoHeaderState, Nothing>
) : suspend (FlowCollector<ProfileInfoHeaderState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ProfileInfoHeaderState>, cause: Throwable) {
        Logger.logError(cause)
        // intent.state is read at the moment of failure, so reducing to it leaves the screen
        // exactly as it was.
        collector.emit(intent.state)
    }
}
