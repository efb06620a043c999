/*
 * Turns each profile update event into a new edit screen state and passes it on. emit takes the
 * event's user and asks the view model's state reducer to merge it into the state held by the
 * Orbit context. It then emits the result to the wrapped collector.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedEvent
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Collector for mapping subscription updates to state
 */
class ProfileEditSubscribeMapCollector(
    private val collector: FlowCollector<ProfileEditScreenState>,
    private val model: ProfileEditViewModel,
    private val context: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>
) : FlowCollector<ProfileUpdatedEvent> {

    override suspend fun emit(value: ProfileUpdatedEvent) {
        // The state is read from the context at each emit, so every event is merged into the
        // container's latest state rather than a snapshot taken when collection began.
        collector.emit(model.stateReducer.updateUserInfo(context.state, value.user))
    }
}
