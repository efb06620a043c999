/*
 * Orbit intent body that routes a tap on a post relation by its type. A BLOG relation is tracked
 * and opens the posts container for the id, while an AUTHOR relation opens that user's profile.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class PostViewModelOnPostRelationClickClosure(
    private val type: BestPostsItemUIRelationType,
    private val model: PostViewModel,
    private val id: String
) : suspend (SimpleSyntax<ContentScreenState, PostSideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<ContentScreenState, PostSideEffect>) {
        // Any other relation type falls to the else branch and does nothing. The syntax argument
        // is never read.
        when (type) {
            BestPostsItemUIRelationType.BLOG -> {
                // Tracking runs before navigation. The false flag passed below is forwarded
                // unchanged.
                model.analyticsInteractor.trackPostEdit(id)
                model.appNavigator.showPostsContainerScreen(
                    id,
                    false
                )
            }

            BestPostsItemUIRelationType.AUTHOR -> {
                model.appNavigator.showUserProfileScreen(id)
            }

            else -> Unit
        }
    }
}
