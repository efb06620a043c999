package com.valvorix.feature_post_editor.di

import javax.inject.Scope

/**
 * Marks the post editor bindings as living as long as the post editor component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PostEditorScope
