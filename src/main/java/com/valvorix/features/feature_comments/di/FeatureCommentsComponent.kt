/*
 * Dagger component for the comments feature. It takes CommentsDependencies as a component
 * dependency, is built through a generated builder in create, and injects the comments screen and
 * container fragments.
 */
package com.valvorix.features.feature_comments.di

import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import dagger.Component

@Component(
    dependencies = [CommentsDependencies::class],
)
abstract class FeatureCommentsComponent : CommentsComponent {

    companion object {
        /**
         * FeatureCommentsComponentHolder calls this only when it holds no component. Each call
         * builds a new graph from the given dependencies.
         */
        fun create(
            featureCommentsDependencies: CommentsDependencies,
        ): FeatureCommentsComponent {
            return DaggerCommentsComponent.builder()
                .setDependencies(featureCommentsDependencies)
                .build()
        }
    }

    abstract fun injectCommentsScreen(fragment: CommentsScreenFragment)

    abstract fun injectCommentsContainer(fragment: CommentsContainerFragment)
}
