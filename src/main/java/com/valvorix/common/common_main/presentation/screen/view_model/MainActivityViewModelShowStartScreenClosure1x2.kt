package com.valvorix.common.common_main.presentation.screen.view_model

/**
 * Falls back to the top news screen when resolving the start screen fails.
 */
internal class MainActivityViewModelShowStartScreenClosure1x2(
    private val model: MainActivityViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        // Does the same as the unauthorized success path, so a failed lookup looks to the user
        // like being signed out.
        model.navigationApi.showTopNewsScreen()
        model.resetStartScreenState()
    }
}
