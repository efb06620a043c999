/*
 * A Flow of edit screen states built on a flow of profile update events. Nothing runs until
 * collect is called. Each collection collects the upstream once and wraps the downstream collector
 * in ProfileEditSubscribeMapCollector, so every event becomes a state through the view model's
 * state reducer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedEvent
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Flow transformation for subscription mapping
 */
class ProfileEditViewModelSubscribeToProfileUpdatedEventInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<ProfileUpdatedEvent>,
    private val model: ProfileEditViewModel,
    private val context: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>
) : Flow<ProfileEditScreenState> {

    override suspend fun collect(collector: FlowCollector<ProfileEditScreenState>) {
        // Each collect creates a fresh mapping collector bound to the given collector. Events pass
        // upstream, then mapping, then downstream one at a time, and an exception from the
        // upstream or the reducer propagates out of collect.
        upstream.collect(collector = ProfileEditSubscribeMapCollector(
            collector = collector,
            model = model,
            context = context
        ))
    }
}
