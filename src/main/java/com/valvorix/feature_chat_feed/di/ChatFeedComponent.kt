/*
 * Dagger component whose only bindings come from ChatFeedDependencies and which injects
 * ChatFeedFragment; create builds an instance from a given dependencies object.
 */
package com.valvorix.feature_chat_feed.di

import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment
import dagger.Component

@Component(dependencies = [ChatFeedDependencies::class])
internal abstract class ChatFeedComponent {

    abstract fun inject(fragment: ChatFeedFragment)

    companion object {
        fun create(featureChatFeedDependencies: ChatFeedDependencies): ChatFeedComponent {
            return DaggerChatFeedComponent.builder()
                .dependencies(featureChatFeedDependencies)
                .build()
        }
    }
}
