/*
 * Error callback that ignores which Throwable arrived and always posts
 * PostSideEffect.ErrorSideEffect via the intent it was built with.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostViewModelOnTemporaryBanClickClosure1x1(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        intent.postSideEffect(PostSideEffect.ErrorSideEffect)
    }
}
