/*
 * Suspend callback that forwards each received string to the view model's user name updater.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

internal class MainActivityViewModelBindCurrentUserToPremiumClosure1x1(
    private val model: MainActivityViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(p1: String) {
        model.userNameUpdater.updateName(p1)
    }
}
