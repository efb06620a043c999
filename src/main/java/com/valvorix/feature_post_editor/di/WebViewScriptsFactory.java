/*
 * Supplies WebViewScripts through the module's provideJsLoader, turning a null result into a
 * NullPointerException; the component calls it each time it assembles a web view controller.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewScripts;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WebViewScriptsFactory implements Factory<WebViewScripts> {
  public static WebViewScripts provideWebViewScripts(PostEditorModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideJsLoader());
    }
}
