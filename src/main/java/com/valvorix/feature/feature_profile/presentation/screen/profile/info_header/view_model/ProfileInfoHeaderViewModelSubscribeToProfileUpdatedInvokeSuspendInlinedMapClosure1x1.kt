/*
 * Turns a flow of ProfileUpdatedEvent values into a flow of ProfileInfoHeaderState. It does this
 * by wrapping each downstream collector in a ProfileUpdateStateMapCollector, which behaves like a
 * map operator.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedEvent
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileInfoHeaderViewModelSubscribeToProfileUpdatedInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<ProfileUpdatedEvent>,
    private val viewModel: ProfileInfoHeaderViewModel
) : Flow<ProfileInfoHeaderState> {

    /**
     * Nothing runs until collect is called, and each call subscribes to upstream anew; errors from
     * upstream propagate out of this call unchanged.
     */
    override suspend fun collect(collector: FlowCollector<ProfileInfoHeaderState>) {
        upstream.collect(ProfileUpdateStateMapCollector(collector, viewModel))
    }
}
