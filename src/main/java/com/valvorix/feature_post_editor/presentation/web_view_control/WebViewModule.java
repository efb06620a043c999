/*
 * Abstract class with no fields or methods, so it holds no state and provides nothing by itself.
 */
package com.valvorix.feature_post_editor.presentation.web_view_control;

public abstract class WebViewModule {
}
