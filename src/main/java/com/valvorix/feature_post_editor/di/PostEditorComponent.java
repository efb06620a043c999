package com.valvorix.feature_post_editor.di;

/**
 * Has no members of its own here; the generated component below extends PostEditorComponent2.
 */
public abstract class PostEditorComponent {}
