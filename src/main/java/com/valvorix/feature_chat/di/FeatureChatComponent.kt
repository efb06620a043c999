/*
 * Defines the injector that fills a ChatFragment's dependencies; create builds one from the given
 * ChatDependencies through DaggerChatComponent's builder.
 */
package com.valvorix.feature_chat.di

import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment

internal abstract class FeatureChatComponent {

    abstract fun inject(fragment: ChatFragment)

    companion object {
        fun create(featureChatDependencies: ChatDependencies): FeatureChatComponent =
            DaggerChatComponent.builder()
                .setChatDependencies(featureChatDependencies)
                .build()
    }
}
