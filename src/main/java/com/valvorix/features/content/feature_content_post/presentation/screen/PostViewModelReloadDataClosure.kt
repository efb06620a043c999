/*
 * Orbit intent body that reloads the post: it streams states from cleanLoadDataSource into the
 * store and then requests ads.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val model: PostViewModel
) : suspend (SimpleSyntax<ContentScreenState, PostSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ContentScreenState, PostSideEffect>) {
        // A load in progress blocks a new one unless forced. For example, loading=true with
        // forceReload=false returns at once, while forceReload=true reloads anyway.
        if (syntax.state.loading && forceReload.not()) return
        // with(model) is needed because cleanLoadDataSource is called in the model's scope. Each
        // emitted state replaces the whole state.
        with(model) { syntax.cleanLoadDataSource() }.collect { newState ->
            syntax.reduce {
                newState
            }
        }
        // This runs only after the flow completes, because collect suspends until then.
        model.loadAds()
    }
}
