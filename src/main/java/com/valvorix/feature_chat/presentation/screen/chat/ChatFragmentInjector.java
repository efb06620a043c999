/*
 * Writes ChatFragment's injected fields directly: the snackbar controller, and a dagger Lazy
 * stored in factoryCreator, whose value is produced only on its first get().
 */
package com.valvorix.feature_chat.presentation.screen.chat;

import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;
import dagger.Lazy;

public abstract class ChatFragmentInjector {
  public static void injectSnackbarUIController(ChatFragment instance,
      ComposeSnackbarUIController snackbarUIController) {
    instance.composeSnackbarUIController = snackbarUIController;
  }

  public static void injectDispatchingAndroidInjector(ChatFragment instance,
      Lazy dispatchingAndroidInjector) {
    instance.factoryCreator = dispatchingAndroidInjector;
  }
}
