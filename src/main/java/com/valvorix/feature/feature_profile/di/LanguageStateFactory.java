/*
 * Supplies a SelectLanguageScreenStateReducer to a Dagger graph by calling the module's
 * no-argument provideSelectLanguageScreenStateReducer; only the module is needed, so create and
 * the constructor take nothing else.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageScreenStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageStateFactory implements Factory<SelectLanguageScreenStateReducer> {
    private final FeatureProfileModule component;

    public LanguageStateFactory(FeatureProfileModule component) {
        this.component = component;
    }

    public static LanguageStateFactory create(FeatureProfileModule component) {
        return new LanguageStateFactory(component);
    }

    public static SelectLanguageScreenStateReducer provideLanguageState(FeatureProfileModule component) {
        // Rejects a null reducer with NullPointerException; each get() calls the module afresh, so
        // any sharing depends on the module.
        return Preconditions.checkNotNullFromProvides(component.provideSelectLanguageScreenStateReducer());
    }

    @Override
    public SelectLanguageScreenStateReducer get() {
        return provideLanguageState(component);
    }
}
