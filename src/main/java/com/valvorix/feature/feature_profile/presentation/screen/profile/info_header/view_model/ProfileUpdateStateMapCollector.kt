/*
 * Maps each profile-updated event to a success state built by the view model's stateReducer from
 * the event's user, then passes that state downstream.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedEvent
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import kotlinx.coroutines.flow.FlowCollector

class ProfileUpdateStateMapCollector(
    private val downstream: FlowCollector<ProfileInfoHeaderState>,
    private val viewModel: ProfileInfoHeaderViewModel
) : FlowCollector<ProfileUpdatedEvent> {

    override suspend fun emit(value: ProfileUpdatedEvent) {
        // Emission suspends until downstream has handled the state, so events are turned into
        // states one at a time, in arrival order.
        downstream.emit(viewModel.stateReducer.success(value.user))
    }
}
