/*
 * Holds an Orbit MVI container that starts from a fresh CommentsContainerModule and has no side
 * effects, and turns a back request into a call to the navigator's home screen.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerModule
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class CommentsContainerViewModel(
    private val appNavigator: NavigationApi,
) : ViewModel(), ContainerHost<CommentsContainerModule, Nothing> {

    /**
     * The side-effect type is Nothing, so this container can never post side effects, and the
     * empty block runs nothing when the container is created.
     */
    override val container = container<CommentsContainerModule, Nothing>(CommentsContainerModule()) { }

    fun navigateBack() {
        appNavigator.showHomeScreen()
    }
}
