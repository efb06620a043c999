/*
 * Works as a Throwable handler. Whatever the error, it posts the generic ErrorAction side effect
 * to the screen through the intent it captured.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BlogViewModelOnDeleteUserPostClickClosure1x2(
    private val intent: SimpleSyntax<BlogState, BlogStateAction>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        // The error value is dropped, so the screen cannot tell one cause from another.
        intent.postSideEffect(BlogScreenSideEffect.ErrorAction)
    }
}
