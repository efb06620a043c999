/*
 * Receives profile header states and writes each one into the Orbit container through reduce on
 * the stored intent, replacing the whole state rather than merging fields into it.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfileInfoHeaderViewModelSubscribeToProfileUpdatedClosure1x3(
    private val intent: SimpleSyntax<ProfileInfoHeaderState, Nothing>
) : FlowCollector<ProfileInfoHeaderState> {

    override suspend fun emit(value: ProfileInfoHeaderState) {
        updateState(value)
    }

    private suspend fun updateState(newState: ProfileInfoHeaderState) {
        // The reducer ignores the current state and returns newState as is, so the most recently
        // emitted value always wins.
        intent.reduce { newState }
    }
}
