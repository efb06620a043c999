/*
 * Error callback: for any Throwable it posts ErrorSideEffect through the captured Orbit
 * SimpleSyntax. The Throwable is dropped, so every failure reaches the screen as the same side
 * effect.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostViewModelOnDeleteUserPostClickClosure1x2(
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        intent.postSideEffect(PostSideEffect.ErrorSideEffect)
    }
}
