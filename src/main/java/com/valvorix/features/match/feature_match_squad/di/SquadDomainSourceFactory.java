/*
 * Dagger factory for the squad data source, which MatchSquadModule.provideMatchSquadRepository
 * builds from a result handler, a profile source and local settings. The instance holds the module
 * and three providers and resolves them on every get, while the static provideSquadDomainSource
 * accepts resolved objects. Nothing is cached, so each get asks the module again; in the squad
 * component the result feeds SquadUseCaseFactory.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.match.feature_match_squad.domain.SquadDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadDomainSourceFactory implements Factory<SquadDataSource> {

    private final MatchSquadModule module;

    private final Provider<ResultHandler> resultHandlerProvider;

    /**
     * Named for the network but typed as ProfileSource; in the squad component it is backed by
     * SquadDependencies.provideNetworkSource.
     */
    private final Provider<ProfileSource> networkSourceProvider;

    private final Provider<SettingsLocalSource> settingsProvider;

    public SquadDomainSourceFactory(
            final MatchSquadModule moduleParam,
            final Provider<ResultHandler> resultHandlerProviderParam,
            final Provider<ProfileSource> networkSourceProviderParam,
            final Provider<SettingsLocalSource> settingsProviderParam
    ) {
        this.module = moduleParam;
        this.resultHandlerProvider = resultHandlerProviderParam;
        this.networkSourceProvider = networkSourceProviderParam;
        this.settingsProvider = settingsProviderParam;
    }

    /**
     * Resolves the result handler, profile source and settings in that order; an exception from
     * any provider propagates before the module is called.
     */
    @Override
    public SquadDataSource get() {
        return provideSquadDomainSource(
                module,
                resultHandlerProvider.get(),
                networkSourceProvider.get(),
                settingsProvider.get()
        );
    }

    public static SquadDomainSourceFactory create(
            final MatchSquadModule moduleParam,
            final Provider<ResultHandler> resultHandlerProviderParam,
            final Provider<ProfileSource> networkSourceProviderParam,
            final Provider<SettingsLocalSource> settingsProviderParam
    ) {
        return new SquadDomainSourceFactory(
                moduleParam,
                resultHandlerProviderParam,
                networkSourceProviderParam,
                settingsProviderParam
        );
    }

    public static SquadDataSource provideSquadDomainSource(
            final MatchSquadModule instance,
            final ResultHandler resultHandler,
            final ProfileSource profileSource,
            final SettingsLocalSource localSettings
    ) {
        // The output of the module's provideMatchSquadRepository is returned as a SquadDataSource;
        // a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadRepository(resultHandler, profileSource, localSettings));
    }
}
