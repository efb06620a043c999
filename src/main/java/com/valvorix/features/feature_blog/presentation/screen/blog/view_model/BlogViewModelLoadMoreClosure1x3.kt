/*
 * A suspending block that emits exactly one state into the given collector. That state is built by
 * the reducer's showLoadMore from the intent's current state.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class BlogViewModelLoadMoreClosure1x3 constructor(
    private val model: BlogViewModel,
    private val intent: SimpleSyntax<BlogState, BlogStateAction>,
) : suspend (FlowCollector<BlogState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BlogState>) {
        // intent.state is read when the block runs, so showLoadMore works on the state as of this
        // call, not as of construction.
        collector.emit(model.stateReducer.showLoadMore(intent.state))
    }
}
