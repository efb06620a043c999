/*
 * Failure callback for a comment vote that ignores the error and leaves state unchanged.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostViewModelOnAddReactionsToCommentsClickClosure1x2 : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) = Unit
}
