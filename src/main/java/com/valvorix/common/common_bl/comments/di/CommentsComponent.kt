/*
 * Dagger component for comments, built from CommentsModule and CommentsDependencies and kept as a
 * single shared instance. create builds it on the first call and returns that same object
 * afterwards, ignoring any later dependencies.
 */
package com.valvorix.common.common_bl.comments.di

import dagger.Component

@CommentsScope
@Component(modules = [CommentsModule::class], dependencies = [CommentsDependencies::class])
abstract class CommentsComponent : CommentsRepository {
    companion object {
        /**
         * Volatile means the instance assigned under the lock is seen by threads that read it
         * without locking.
         */
        @Volatile
        private var commentsComponent: CommentsComponent? = null

        fun create(dependencies: CommentsDependencies): CommentsComponent {
            // Double-checked creation of the shared component
            if (commentsComponent == null) {
                synchronized(CommentsComponent::class.java) {
                    if (commentsComponent == null) {
                        commentsComponent =
                            DaggerCommentsComponent
                                .builder()
                                .setComponent(dependencies)
                                .build()
                    }
                }
            }
            return requireNotNull(commentsComponent)
        }
    }
}
