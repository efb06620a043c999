package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

// This file shows part of the class PostViewModel: the click and lifecycle handlers
// that start intents for the post screen, forwarding work to the analytics, navigation
// and admin interactors.
// Used here, declared in other parts:
//   val postId: String
//   fun openCommentsFeed()
class PostViewModel(
    private val postAnalytics: PostAnalyticsInteractor,
    private val adminSettingsInteractor: ContentUseCase,

    private val navigator: NavigationApi,
) : ViewModel(), ContainerHost<ContentScreenState, Nothing> {

    /**
     * The postId parameter shadows the class-level postId, so tracking and navigation both use the
     * tapped post's id.
     */
    fun openBestPost(postId: String) {
        intent {
            postAnalytics.trackPostTap(postId)
            navigator.showBestPost(postId)
        }
    }

    fun openAllComments() {
        intent {
            // An empty state.contentId falls back to the class-level postId, so navigation never
            // receives an empty id from that field.
            navigator.showUserProfileScreen(
                state.contentId.ifEmpty { this@PostViewModel.postId },
            )
        }
    }

    fun openBlog(blogId: String) {
        intent {
            postAnalytics.trackPostEdit(postId = blogId)
            navigator.showBlog(blogId, state.sportId)
        }
    }

    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) {
        // postRelationClick takes the type first and the id second, the reverse of this handler's
        // parameters.
        intent { postRelationClick(type, id) }
    }

    fun onPremiumClick() {
        intent { navigator.showBackScreen() }
    }

    fun onContentBlockerCloseClick(id: String) {
        intent { reduce(reduceContentBlockerClose(id)) }
    }

    fun onShowHiddenCommentClick(id: String) {
        intent { reduce(reduceShowHiddenComment(id)) }
    }

    fun onDugoutCloseClick() {
        intent { reduce(reduceDugoutClosed()) }
    }

    /**
     * Событие показа виджета лучших постов
     */
    fun onBestsPostWidgetShown() {
        intent {
            // The state.bestPostShown check means repeated show events are neither tracked nor
            // reduced again while the flag is true.
            if (!state.bestPostShown) {
                postAnalytics.trackPostPause()
                reduce(reduceBestsPostWidgetShown())
            }
        }
    }

    fun onViewDestroyed() {
        intent {
            openCommentsFeed()
            reduce(reduceViewDestroyed())
        }
    }

    fun onDeleteUserPostClick() {
        intent {
            // This uses the class-level postId, not an id from the click.
            adminSettingsInteractor.execute(postId = postId).onSuccessSuspend(onDeleteUserPostSuccess()).onErrorSuspend(onDeleteUserPostError())
        }
    }
}
