/*
 * Dagger component for the post editor: it is built from a PostEditorDependencies object plus two
 * modules, and it fills the injected members of a PostEditorFragment.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import dagger.Component

/**
 * Scoped bindings live as long as one component instance, which PostEditorComponentHolder keeps
 * and drops.
 */
@PostEditorScope
@Component(dependencies = [PostEditorDependencies::class], modules = [PostEditorModule2::class, ViewModelModule::class])
abstract class PostEditorComponent {

    /**
     * Each component instance has its own scoped objects, so fragments injected by different
     * instances do not share them.
     */
    abstract fun inject(postEditorFragment: PostEditorFragment)

    companion object {
        // Entry point used by the holder; the dependencies object must be supplied, since the
        // component cannot be built without it.
        fun create(featurePostEditorDependencies: PostEditorDependencies): PostEditorComponent =
            DaggerPostEditorComponent.builder()
                .dependencies(featurePostEditorDependencies)
                .build()
    }
}
