package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Success handler for deleting a user post; it removes the post by the id captured at click time.
 */
internal class BlogViewModelOnDeleteUserPostClickClosure1x1(
    private val intent: SimpleSyntax<BlogState, BlogStateAction>,
    private val model: BlogViewModel,
    private val id: String,
) : suspend (String) -> Unit {

    // The received value is not used; the captured post id is removed from the state.
    override suspend fun invoke(value: String) {
        intent.reduce {
            model.stateReducer.removePost(this.state, id)
        }
    }
}
