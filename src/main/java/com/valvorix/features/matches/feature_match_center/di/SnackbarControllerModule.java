/*
 * Holds one static helper that asks MatchCenterModule for a ComposeSnackbarUIController and takes
 * no other dependency.
 */
package com.valvorix.features.matches.feature_match_center.di;

import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SnackbarControllerModule implements Factory<ComposeSnackbarUIController> {
   public static ComposeSnackbarUIController provideSnackbarUIController(
       MatchCenterModule component) {
      // The null check throws NullPointerException if the module returns null.
      return Preconditions.checkNotNullFromProvides(component.provideComposeSnackbarUIController());
   }
}
