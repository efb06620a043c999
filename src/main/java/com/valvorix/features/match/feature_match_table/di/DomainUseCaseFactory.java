/*
 * Builds a MatchTableRepository from a result handler, a profile source, a season network source
 * and a settings source by calling the module's provideMatchTableTabRepository. get() resolves all
 * four Providers, then passes the values to the static helper, which throws NullPointerException
 * if the module returns null. Every call resolves the four Providers again and asks the module
 * anew; no result is stored.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.match.feature_match_table.domain.MatchTableRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainUseCaseFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider resultHandlerProvider;

    private final Provider profileSourceProvider;

    private final Provider seasonNetworkSourceProvider;

    private final Provider settingsLocalSourceProvider;

    /**
     * Parameter order must match the component's create() call: result handler, profile source,
     * season source, then settings. Raw Providers let a swap compile, and it fails only at get().
     */
    public DomainUseCaseFactory(FeatureMatchTableModule module,
                                Provider resultHandlerProvider, Provider profileSourceProvider, Provider seasonNetworkSourceProvider, Provider settingsLocalSourceProvider) {
        this.module = module;
        this.resultHandlerProvider = resultHandlerProvider;
        this.profileSourceProvider = profileSourceProvider;
        this.seasonNetworkSourceProvider = seasonNetworkSourceProvider;
        this.settingsLocalSourceProvider = settingsLocalSourceProvider;
    }

    public static DomainUseCaseFactory create(FeatureMatchTableModule module,
                                              Provider resultHandlerProvider, Provider profileSourceProvider, Provider seasonNetworkSourceProvider, Provider settingsLocalSourceProvider) {
        return new DomainUseCaseFactory(module, resultHandlerProvider, profileSourceProvider, seasonNetworkSourceProvider, settingsLocalSourceProvider);
    }

    public static MatchTableRepository provideDomainUseCase(FeatureMatchTableModule instance,
                                                            ResultHandler resultHandler, ProfileSource profileSource, SeasonNetworkSource seasonNetworkSource, SettingsLocalSource settingsLocalSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchTableTabRepository(resultHandler, profileSource, seasonNetworkSource, settingsLocalSource));
    }

    @Override
    public MatchTableRepository get() {
        // Java evaluates the arguments left to right, so the result handler is fetched first and
        // settings last. If one Provider throws, the later ones are never called.
        return provideDomainUseCase(module, (ResultHandler) resultHandlerProvider.get(), (ProfileSource) profileSourceProvider.get(), (SeasonNetworkSource) seasonNetworkSourceProvider.get(), (SettingsLocalSource) settingsLocalSourceProvider.get());
    }
}
