/*
 * Builds a MatchPlayerStatsUIMapper for Dagger from a MatchHomeModule and four providers. create,
 * or the constructor, only stores the module and the providers. get then resolves each provider
 * and passes the four instances to the static provideMatchDetailsUIMapper, which calls the
 * module's provideMatchPlayerStatsBottomSheetUIMapper. The result goes through Dagger's non-null
 * check, so a null from the module throws NullPointerException rather than reaching a consumer.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchDetailsUIMapperFactory implements Factory<MatchPlayerStatsUIMapper> {
    private final MatchHomeModule module;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<MatchSquadCommonUIMapper> squadUIMapperProvider;
    private final Provider<PersonNameUIMapper> commonMapperProvider;
    /**
     * Supplies the MatchPlayerStatsListUIMapper, the type MatchHeaderUIMapperFactory returns. It
     * is the last argument handed to the module.
     */
    private final Provider<MatchPlayerStatsListUIMapper> matchHeaderUIMapperProvider;

    public MatchDetailsUIMapperFactory(MatchHomeModule module, Provider<ResourceManager> provider, Provider<MatchSquadCommonUIMapper> provider2, Provider<PersonNameUIMapper> provider3, Provider<MatchPlayerStatsListUIMapper> provider4) {
        this.module = module;
        this.resourceManagerProvider = provider;
        this.squadUIMapperProvider = provider2;
        this.commonMapperProvider = provider3;
        this.matchHeaderUIMapperProvider = provider4;
    }

    public static MatchDetailsUIMapperFactory create(MatchHomeModule module, Provider<ResourceManager> provider, Provider<MatchSquadCommonUIMapper> provider2, Provider<PersonNameUIMapper> provider3, Provider<MatchPlayerStatsListUIMapper> provider4) {
        return new MatchDetailsUIMapperFactory(module, provider, provider2, provider3, provider4);
    }

    /**
     * Callable without a factory instance. Arguments are forwarded unchanged in the order resource
     * manager, squad common mapper, name mapper, stats list mapper, so that order must match the
     * module method.
     */
    public static MatchPlayerStatsUIMapper provideMatchDetailsUIMapper(MatchHomeModule module, ResourceManager resourceManager, MatchSquadCommonUIMapper squadCommonUIMapper, PersonNameUIMapper personNameUIMapper, MatchPlayerStatsListUIMapper matchPlayerStatsListUIMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchPlayerStatsBottomSheetUIMapper(resourceManager, squadCommonUIMapper, personNameUIMapper, matchPlayerStatsListUIMapper));
    }

    @Override
    public MatchPlayerStatsUIMapper get() {
        // Providers are resolved on every call, left to right, before the module runs. Nothing is
        // cached here, so each call asks the module again. An exception from any provider ends the
        // call before the module is reached.
        return provideMatchDetailsUIMapper(this.module, this.resourceManagerProvider.get(), this.squadUIMapperProvider.get(), this.commonMapperProvider.get(), this.matchHeaderUIMapperProvider.get());
    }
}
