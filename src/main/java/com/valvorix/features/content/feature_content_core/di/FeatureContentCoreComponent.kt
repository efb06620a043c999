/*
 * A Dagger component that takes ContentCoreComponent as a dependency and FeatureContentCoreModule
 * for its bindings. It extends FeatureContentCoreInjector, so whatever that interface declares is
 * exposed as well.
 */
package com.valvorix.features.content.feature_content_core.di

import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import dagger.Component

/**
 * The content core graph: the embed, analytics and match widget interactors the content screens
 * share, and the image viewer's injection. FeatureContentCoreComponentBuilder writes it out.
 */
@Component(dependencies = [ContentCoreComponent::class], modules = [FeatureContentCoreModule::class])
abstract class FeatureContentCoreComponent : FeatureContentCoreInjector {

    /**
     * Fills ImageViewerFragment's injected members from this graph; call it before the fragment
     * reads them.
     */
    abstract fun inject(fragment: ImageViewerFragment)

    companion object {
        /**
         * Builds a new component on each call; FeatureContentComponentHolder keeps the shared one.
         */
        fun create(dependencies: ContentCoreComponent): FeatureContentCoreComponent =
            FeatureContentCoreComponentBuilder.builder()
                .contentCoreComponent(dependencies)
                .build()
    }
}
