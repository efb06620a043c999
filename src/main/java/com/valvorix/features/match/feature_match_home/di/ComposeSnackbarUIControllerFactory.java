/*
 * Supplies the snackbar UI controller by calling the module's provideSnackbarUIController and
 * passing the result through Dagger's non-null check. That check throws NullPointerException if
 * the module returns null.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ComposeSnackbarUIControllerFactory implements Factory<ComposeSnackbarUIController> {

    public static ComposeSnackbarUIController provideComposeSnackbarUIController(MatchHomeModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSnackbarUIController());
    }
}
