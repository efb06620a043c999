/*
 * Runs the load flow from the view model and pushes each state it emits into the Orbit container.
 * A guard keeps loads from stacking up unless the caller forces one.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class BlogViewModelReloadDataClosure(
    private val forceReload: Boolean,
    private val model: BlogViewModel,
) : suspend (SimpleSyntax<BlogState, BlogStateAction>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<BlogState, BlogStateAction>) {
        // If loading is true and forceReload is false, the block returns at once. With forceReload
        // true, a new load starts even while one is running.
        if (intent.state.loading && !forceReload) return
        // Each emitted state replaces the whole current state, in emission order. Collect suspends
        // until the flow completes.
        model.cleanLoadSource(intent).collect { newState ->
            intent.reduce { newState }
        }
    }
}
