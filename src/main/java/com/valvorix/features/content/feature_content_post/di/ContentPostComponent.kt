/*
 * Dagger component that injects PostFragment from ContentPostModule bindings plus a
 * caller-supplied PostDependencies; create returns a new instance on each call, built through
 * PostComponentHolder's builder with those dependencies set.
 */
package com.valvorix.features.content.feature_content_post.di

import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import dagger.Component

@Component(
    dependencies = [PostDependencies::class],
    modules = [ContentPostModule::class],
)
abstract class ContentPostComponent {

    abstract fun inject(fragment: PostFragment)

    companion object {
        fun create(featureContentPostDependencies: PostDependencies): ContentPostComponent =
            PostComponentHolder.builder()
                .setDependencies(featureContentPostDependencies)
                .build()
    }
}
