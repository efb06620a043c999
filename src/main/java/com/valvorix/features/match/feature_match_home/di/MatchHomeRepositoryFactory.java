/*
 * Builds a MatchHomeRepository from a MatchHomeModule and four providers: a profile source, a
 * season network source, a local settings source and a result handler. get resolves all four and
 * passes them through provideMatchHomeRepository to the module's
 * provideMatchHomeTabDataRepository. The result must be non-null or NullPointerException is
 * thrown. MatchHomeInteractorFactory takes this repository type as its only dependency.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.features.match.feature_match_home.domain.MatchHomeRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHomeRepositoryFactory implements Factory<MatchHomeRepository> {
    private final MatchHomeModule module;
    /**
     * matchRemoteSourceProvider, squadRemoteSourceProvider and mainSettingsProvider hold, in that
     * order, the ProfileSource, SeasonNetworkSource and SettingsLocalSource providers. Go by these
     * generic types rather than the field names.
     */
    private final Provider<ProfileSource> matchRemoteSourceProvider;
    private final Provider<SeasonNetworkSource> squadRemoteSourceProvider;
    private final Provider<SettingsLocalSource> mainSettingsProvider;
    private final Provider<ResultHandler> resultHandlerProvider;

    public MatchHomeRepositoryFactory(MatchHomeModule module, Provider<ProfileSource> provider, Provider<SeasonNetworkSource> provider2, Provider<SettingsLocalSource> provider3, Provider<ResultHandler> provider4) {
        this.module = module;
        this.matchRemoteSourceProvider = provider;
        this.squadRemoteSourceProvider = provider2;
        this.mainSettingsProvider = provider3;
        this.resultHandlerProvider = provider4;
    }

    public static MatchHomeRepositoryFactory create(MatchHomeModule module, Provider<ProfileSource> provider, Provider<SeasonNetworkSource> provider2, Provider<SettingsLocalSource> provider3, Provider<ResultHandler> provider4) {
        return new MatchHomeRepositoryFactory(module, provider, provider2, provider3, provider4);
    }

    /**
     * Arguments reach the module positionally as profile source, season source, settings source,
     * result handler. Reordering them here needs the same change in the module method.
     */
    public static MatchHomeRepository provideMatchHomeRepository(MatchHomeModule module, ProfileSource profileSource, SeasonNetworkSource seasonNetworkSource, SettingsLocalSource settingsLocalSource, ResultHandler resultHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchHomeTabDataRepository(profileSource, seasonNetworkSource, settingsLocalSource, resultHandler));
    }

    @Override
    public MatchHomeRepository get() {
        // Resolves all four providers on every call, left to right, before building. This factory
        // caches nothing, so repeated calls rebuild through the module.
        return provideMatchHomeRepository(this.module, this.matchRemoteSourceProvider.get(), this.squadRemoteSourceProvider.get(), this.mainSettingsProvider.get(), this.resultHandlerProvider.get());
    }
}
