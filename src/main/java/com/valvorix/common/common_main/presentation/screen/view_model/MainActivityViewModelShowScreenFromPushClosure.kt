/*
 * Runs as an Orbit intent body that maps a push notification's content type to a single navigation
 * call on the view model's navigationApi, passing contentId or threadId as the id.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenEvent
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.ContentType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Opens the screen that matches the content type of a push notification.
 */
internal class MainActivityViewModelShowScreenFromPushClosure(
    private val contentType: ContentType,
    private val model: MainActivityViewModel,
    private val contentId: String,
    private val threadId: String,
) : suspend (SimpleSyntax<MainScreenState, MainScreenEvent>) -> Unit {
    override suspend fun invoke(intentScope: SimpleSyntax<MainScreenState, MainScreenEvent>) {
        // Any content type not listed in the branches below goes to the default screen, and
        // threadId is ignored.
        when (contentType) {
            ContentType.POST -> model.navigationApi.showPostScreen(postId = contentId)
            ContentType.NEWS -> model.navigationApi.showNewsScreen(newsId = contentId)
            ContentType.MATCH -> model.navigationApi.showMatchScreen(matchId = contentId)
            // For comments the thread id is passed as matchId instead of contentId, so a COMMENT
            // push with threadId "42" opens the match review screen for "42".
            ContentType.COMMENT -> model.navigationApi.showMatchReviewScreen(matchId = threadId)
            else -> model.navigationApi.showDefaultScreen()
        }
    }
}
