/*
 * Builds the WebViewController from a WebViewScripts and a WebModelParser that the caller has
 * already obtained, by delegating to the module's provideWebViewController. A null result throws a
 * NullPointerException, so callers always receive a controller or an exception.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.feature_post_editor.presentation.web_view_control.WebModelParser;
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController;
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewScripts;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WebViewControllerFactory implements Factory<WebViewController> {
  public static WebViewController provideWebViewController(PostEditorModule2 instance,
      WebViewScripts webViewScripts,
      WebModelParser webModelParser) {
        return Preconditions.checkNotNullFromProvides(instance.provideWebViewController(webViewScripts, webModelParser));}
}
