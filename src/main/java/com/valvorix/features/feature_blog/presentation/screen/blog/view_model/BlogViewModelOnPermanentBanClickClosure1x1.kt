/*
 * Catches failures as a Throwable callback and tells the screen only that something went wrong. It
 * does this by posting ErrorAction through the captured intent.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BlogViewModelOnPermanentBanClickClosure1x1(
    private val intent: SimpleSyntax<BlogState, BlogStateAction>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        // The thrown error is neither logged nor passed on. Only the side effect leaves this
        // handler.
        intent.postSideEffect(BlogScreenSideEffect.ErrorAction)
    }
}
