/*
 * Answers any failure by posting the ErrorAction side effect through the captured Orbit intent.
 * The exception is not inspected, so every error looks the same to the screen.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BlogViewModelOnAddReactionsToContentClickClosure1x2(
    private val intent: SimpleSyntax<BlogState, BlogStateAction>,
) : suspend (Throwable) -> Unit {

    /**
     * The intent is fixed at construction, so the side effect always goes to the intent that built
     * this handler.
     */
    override suspend fun invoke(e: Throwable) {
        intent.postSideEffect(BlogScreenSideEffect.ErrorAction)
    }
}
