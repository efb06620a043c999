/*
 * Zero-argument callback that asks the edit view model to navigate back.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModel

internal class GoBackAction(
    private val viewModel: ProfileEditViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.goBack()
    }
}
