/*
 * Supplies the chat screen's snackbar controller through a static call that delegates to
 * ChatModule.provideSnackbarController and throws if that module method returns null.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChatSnackbarFactory implements Factory<ComposeSnackbarUIController> {
  public static ComposeSnackbarUIController provideSnackbarUIController(ChatModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSnackbarController());
  }
}
