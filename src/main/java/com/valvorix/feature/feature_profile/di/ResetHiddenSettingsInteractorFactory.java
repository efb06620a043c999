/*
 * Supplies a HiddenSettingsResetInteractor to a Dagger graph from a String key and a
 * SettingsRepository, handed to the module's provideGetCurrentCustomEnvInteractor. Its inputs
 * match those of HiddenSettingsKeyInteractorFactory, but it calls a different module method and
 * produces a different type.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsResetInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResetHiddenSettingsInteractorFactory implements Factory<HiddenSettingsResetInteractor> {
    private final FeatureProfileModule component;

    /**
     * Its String is forwarded unchanged; this factory applies no check to it.
     */
    private final Provider<String> keyProvider;

    private final Provider<SettingsRepository> repositoryProvider;

    public ResetHiddenSettingsInteractorFactory(
            FeatureProfileModule component, Provider<String> keyProvider,
            Provider<SettingsRepository> repositoryProvider) {
        this.component = component;
        this.keyProvider = keyProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ResetHiddenSettingsInteractorFactory create(
            FeatureProfileModule component, Provider<String> keyProvider,
            Provider<SettingsRepository> repositoryProvider) {
        return new ResetHiddenSettingsInteractorFactory(component, keyProvider, repositoryProvider);
    }

    public static HiddenSettingsResetInteractor provideHiddenSettingsInteractor(
            FeatureProfileModule component, String key, SettingsRepository repository) {
        // The key goes before the repository, matching the module method's order; a null module
        // result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(component.provideGetCurrentCustomEnvInteractor(key, repository));
    }

    @Override
    public HiddenSettingsResetInteractor get() {
        // Both providers are asked anew on each call, key first.
        return provideHiddenSettingsInteractor(component, keyProvider.get(), repositoryProvider.get());
    }
}
