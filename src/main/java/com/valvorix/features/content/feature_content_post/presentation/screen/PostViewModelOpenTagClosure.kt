/*
 * Opens the match prediction screen for a tag, forwarding its id, the name of its tagCategory, and
 * its name, logo and tag object id. The syntax argument goes unused.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelOpenTagClosure(
    private val tag: TagModel,
    private val model: PostViewModel
) : suspend (SimpleSyntax<ContentScreenState, PostSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ContentScreenState, PostSideEffect>) {
        // Unlike the stadium closure, the category here comes from the tag itself rather than a
        // fixed string.
        model.appNavigator.showMatchPredictionScreen(
            tag.id, tag.tagCategory.name, tag.name, tag.logo, tag.tagObjectId
        )
    }
}
