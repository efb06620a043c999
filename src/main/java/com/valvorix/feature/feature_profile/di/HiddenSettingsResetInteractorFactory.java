/*
 * Hands a Dagger graph a HiddenSettingsStateInteractor created by the module's
 * provideClearStageUrlInteractor from a SettingsRepository. get() resolves the repository from its
 * provider and goes through the static provide method, which callers with a repository in hand may
 * also use.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsStateInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsResetInteractorFactory implements Factory<HiddenSettingsStateInteractor> {
    private final FeatureProfileModule component;

    /**
     * Left unresolved until get(); each call asks it again.
     */
    private final Provider<SettingsRepository> repositoryProvider;

    public HiddenSettingsResetInteractorFactory(
            FeatureProfileModule component, Provider<SettingsRepository> repositoryProvider) {
        this.component = component;
        this.repositoryProvider = repositoryProvider;
    }

    public static HiddenSettingsResetInteractorFactory create(
            FeatureProfileModule component, Provider<SettingsRepository> repositoryProvider) {
        return new HiddenSettingsResetInteractorFactory(component, repositoryProvider);
    }

    public static HiddenSettingsStateInteractor provideHiddenSettingsResetInteractor(
            FeatureProfileModule component, SettingsRepository repository) {
        // A null from the module throws NullPointerException, so injection sites never see a null
        // interactor.
        return Preconditions.checkNotNullFromProvides(component.provideClearStageUrlInteractor(repository));
    }

    @Override
    public HiddenSettingsStateInteractor get() {
        // Each call runs the module method again; whether instances are shared is up to the
        // provider and the module.
        return provideHiddenSettingsResetInteractor(component, repositoryProvider.get());
    }
}
