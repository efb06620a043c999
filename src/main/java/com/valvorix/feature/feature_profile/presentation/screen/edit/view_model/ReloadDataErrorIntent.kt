/*
 * Failure handler for a data reload, built around an Orbit intent scope captured at construction;
 * when invoked with the error it runs ReloadDataErrorReducer inside that scope.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataErrorIntent(
    private val model: ProfileEditViewModel,
    private val intent: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        intent.reduce(ReloadDataErrorReducer(model, e))
    }
}
