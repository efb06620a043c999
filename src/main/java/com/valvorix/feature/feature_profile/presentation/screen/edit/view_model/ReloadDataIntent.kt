/*
 * Success handler for a data reload: it folds the loaded user and country list into the state
 * through ReloadDataSuccessReducer, then posts two effects read from the updated state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataIntent(
    private val model: ProfileEditViewModel,
    private val intent: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>,
) : suspend (Pair<User, List<Country>>) -> Unit {

    override suspend fun invoke(data: Pair<User, List<Country>>) {
        intent.reduce(ReloadDataSuccessReducer(model, data))
        // Posted after the reduce, so intent.state already holds the freshly loaded values.
        intent.postSideEffect(EditScreenEffect.UserUpdated(intent.state.initialUserInfo))
        // A null updatedUserInfo or country still posts the effect, with an empty name.
        intent.postSideEffect(EditScreenEffect.CountrySelected(intent.state.updatedUserInfo?.country ?: ""))
    }
}
