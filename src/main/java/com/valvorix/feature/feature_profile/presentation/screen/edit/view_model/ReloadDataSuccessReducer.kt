/*
 * Reduce step for a successful reload: the pair is split so the user (first) and the country list
 * (second) go with the current state to stateReducer.loadData, whose result becomes the new state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadDataSuccessReducer(
    private val model: ProfileEditViewModel,
    private val data: Pair<User, List<Country>>,
) : (SimpleContext<ProfileEditScreenState>) -> ProfileEditScreenState {

    override fun invoke(reduceScope: SimpleContext<ProfileEditScreenState>): ProfileEditScreenState {
        return model.stateReducer.loadData(reduceScope.state, data.first, data.second)
    }
}
