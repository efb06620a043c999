/*
 * Success callback: it ignores the response string, emits a delete_post DomainEvent whose payload
 * is the model's postId, and then navigates to the home screen.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.event.DomainEvent

internal class PostViewModelOnDeleteUserPostClickClosure1x1(
    private val model: PostViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(response: String) {
        model.eventMediator.emit(
            DomainEvent(
                type = "delete_post",
                payload = model.postId
            )
        )
        model.appNavigator.showHomeScreen()
    }
}
