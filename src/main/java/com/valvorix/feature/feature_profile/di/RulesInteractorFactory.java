/*
 * Produces a RulesInteractor for a Dagger graph from an AppTypeHolder, a SettingsRepository and a
 * ResultHandler, all resolved from providers and passed in that order to the module's
 * provideRulesInteractor. create stores the module and the three providers; get() resolves them
 * and routes through the static provide method, which checks the module's result for null.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.feature.feature_profile.domain.interactor.rules.RulesInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RulesInteractorFactory implements Factory<RulesInteractor> {
    private final FeatureProfileModule component;

    /**
     * Like the other providers, resolved only inside get() and never at construction.
     */
    private final Provider<AppTypeHolder> appTypeHolderProvider;

    private final Provider<SettingsRepository> repositoryProvider;

    private final Provider<ResultHandler> resultHandlerProvider;

    public RulesInteractorFactory(
            FeatureProfileModule component, Provider<AppTypeHolder> appTypeHolderProvider,
            Provider<SettingsRepository> repositoryProvider, Provider<ResultHandler> resultHandlerProvider) {
        this.component = component;
        this.appTypeHolderProvider = appTypeHolderProvider;
        this.repositoryProvider = repositoryProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static RulesInteractorFactory create(
            FeatureProfileModule component, Provider<AppTypeHolder> appTypeHolderProvider,
            Provider<SettingsRepository> repositoryProvider, Provider<ResultHandler> resultHandlerProvider) {
        return new RulesInteractorFactory(component, appTypeHolderProvider, repositoryProvider, resultHandlerProvider);
    }

    /**
     * Callers that already hold all three dependencies can call this directly and skip the
     * providers.
     */
    public static RulesInteractor provideRulesInteractor(
            FeatureProfileModule component, AppTypeHolder appTypeHolder,
            SettingsRepository repository, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(component.provideRulesInteractor(appTypeHolder, repository, resultHandler));
    }

    @Override
    public RulesInteractor get() {
        // Providers are resolved left to right, so if the AppTypeHolder provider throws, the
        // repository and handler are never requested.
        return provideRulesInteractor(component, appTypeHolderProvider.get(), repositoryProvider.get(), resultHandlerProvider.get());
    }
}
