/*
 * Suspend callback that sends authorized users to the calendar screen and others to top news,
 * resetting start screen state only then.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

internal class MainActivityViewModelShowStartScreenClosure1x1(
    private val model: MainActivityViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(authorized: Boolean) {
        if (authorized) {
            model.navigationApi.showCalendarScreen()
        } else {
            model.navigationApi.showTopNewsScreen()
            model.resetStartScreenState()
        }
    }
}
