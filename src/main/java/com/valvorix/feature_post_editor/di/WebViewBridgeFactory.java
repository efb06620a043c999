/*
 * Supplies the WebModelParser by calling the module's provideWebModelParser, throwing a
 * NullPointerException if that returns null; the component calls this static method directly.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.feature_post_editor.presentation.web_view_control.WebModelParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WebViewBridgeFactory implements Factory<WebModelParser> {
  public static WebModelParser provideWebViewBridge(PostEditorModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWebModelParser());
    }
}
