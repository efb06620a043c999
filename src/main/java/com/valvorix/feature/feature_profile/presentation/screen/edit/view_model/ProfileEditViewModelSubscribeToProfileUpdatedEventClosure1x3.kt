/*
 * Final collector of the profile update pipeline: each state that reaches it is written into the
 * screen's Orbit container through reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Collector for subscribing to profile update events
 */
internal class ProfileEditViewModelSubscribeToProfileUpdatedEventClosure1x3(
    private val context: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>
) : FlowCollector<ProfileEditScreenState> {

    override suspend fun emit(value: ProfileEditScreenState) {
        emitState(value)
    }

    suspend fun emitState(state: ProfileEditScreenState) {
        // The lambda ignores the container's current state and returns the emitted one, so each
        // emission replaces the whole state. Emissions are applied in the order they arrive.
        context.reduce { state }
    }
}
