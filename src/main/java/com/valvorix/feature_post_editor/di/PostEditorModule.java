/*
 * Abstract class with no members; the component code uses PostEditorModule2, not this type.
 */
package com.valvorix.feature_post_editor.di;

public abstract class PostEditorModule {
}
