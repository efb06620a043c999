/*
 * Catch handler for a flow of screen states: it logs the error and re-emits the state held by the
 * captured intent scope, so collectors receive the current state instead of the exception.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SubscribeToProfileUpdatedEventErrorIntent(
    private val intent: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>,
) : suspend (FlowCollector<ProfileEditScreenState>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ProfileEditScreenState>, e: Throwable) {
        Logger.logError(e)
        collector.emit(intent.state)
    }
}
