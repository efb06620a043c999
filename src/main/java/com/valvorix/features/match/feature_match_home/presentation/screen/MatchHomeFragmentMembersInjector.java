/*
 * Static setters that write Dagger-injected values straight into two MatchHomeFragment fields: a
 * Lazy wrapping the view-model factory, and the Compose snackbar controller.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen;

import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;

public abstract class MatchHomeFragmentMembersInjector {
    public static void injectViewModelFactory(MatchHomeFragment matchHomeFragment, dagger.Lazy viewModelFactory) {
        // The Lazy is stored as is, so its value is not created until something resolves it.
        matchHomeFragment.factoryCreator = viewModelFactory;
    }

    public static void injectSnackbarUIController(MatchHomeFragment matchHomeFragment, ComposeSnackbarUIController composeSnackbarUIController) {
        matchHomeFragment.composeSnackbarUIController = composeSnackbarUIController;
    }
}
