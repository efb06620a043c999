/*
 * Failure callback for a post vote; the error is dropped silently.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

internal class PostViewModelOnAddReactionsToPostClickClosure1x2 : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) = Unit
}
