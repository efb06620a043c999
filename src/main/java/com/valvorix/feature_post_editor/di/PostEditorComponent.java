package com.valvorix.feature_post_editor.di;

/**
 * Has no members of its own here; the generated component below extends the Kotlin PostEditorComponent.
 */
public abstract class PostEditorComponent {}
