/*
 * Writes dependencies straight into two fields of PostEditorFragment, so those fields must be
 * visible in this package. The component calls injectViewModel before injectWebViewController;
 * each call overwrites any earlier value and accepts null without a check.
 */
package com.valvorix.feature_post_editor.presentation.screen;

import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory;
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController;

public abstract class PostEditorFragmentInjector {

  public static void injectViewModel(final PostEditorFragment fragment, final PostEditorViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectWebViewController(final PostEditorFragment fragment, final WebViewController webViewController) {
    fragment.webViewController = webViewController;
  }
}
