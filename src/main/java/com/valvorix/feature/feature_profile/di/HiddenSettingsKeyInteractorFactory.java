/*
 * Supplies a HiddenSettingsRequestInteractor to a Dagger graph from a String key and a
 * SettingsRepository, both resolved from providers and passed to the module's
 * provideSaveStageUrlInteractor. The key comes from whatever String binding the graph supplies;
 * this factory neither checks nor changes it.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsRequestInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenSettingsKeyInteractorFactory implements Factory<HiddenSettingsRequestInteractor> {
    private final FeatureProfileModule component;

    /**
     * Resolved on each get(); whatever String it returns is passed to the module unchanged.
     */
    private final Provider<String> keyProvider;

    private final Provider<SettingsRepository> repositoryProvider;

    public HiddenSettingsKeyInteractorFactory(
            FeatureProfileModule component, Provider<String> keyProvider,
            Provider<SettingsRepository> repositoryProvider) {
        this.component = component;
        this.keyProvider = keyProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static HiddenSettingsKeyInteractorFactory create(
            FeatureProfileModule component, Provider<String> keyProvider,
            Provider<SettingsRepository> repositoryProvider) {
        return new HiddenSettingsKeyInteractorFactory(component, keyProvider, repositoryProvider);
    }

    public static HiddenSettingsRequestInteractor provideHiddenSettingsKeyInteractor(
            FeatureProfileModule component, String key, SettingsRepository repository) {
        // The module gets the key first and the repository second, matching
        // provideSaveStageUrlInteractor's parameter order; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(component.provideSaveStageUrlInteractor(key, repository));
    }

    @Override
    public HiddenSettingsRequestInteractor get() {
        return provideHiddenSettingsKeyInteractor(component, keyProvider.get(), repositoryProvider.get());
    }
}
