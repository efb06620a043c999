/*
 * Dagger factory for the match player stats UI mapper, which
 * MatchSquadModule.provideMatchPlayerStatsBottomSheetUIMapper assembles from the resource manager,
 * the common squad mapper, the person name mapper and the player stats list mapper. Instances hold
 * the module and four providers and resolve all of them on every get, while the static
 * provideMatchMapper takes ready objects instead. No result is cached, and a null from the module
 * becomes an exception.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchSquadMapperFactory implements Factory<MatchPlayerStatsUIMapper> {

    private final MatchSquadModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<MatchSquadCommonUIMapper> squadMapperProvider;

    private final Provider<PersonNameUIMapper> commonUiMapperProvider;

    /**
     * Supplies the list mapper that the produced stats mapper is built on; in the squad component
     * it comes from MatchUiMapperFactory.
     */
    private final Provider<MatchPlayerStatsListUIMapper> matchUiMapperProvider;

    public MatchSquadMapperFactory(
            final MatchSquadModule moduleParam,
            final Provider<ResourceManager> resourceManagerProviderParam,
            final Provider<MatchSquadCommonUIMapper> squadMapperProviderParam,
            final Provider<PersonNameUIMapper> commonUiMapperProviderParam,
            final Provider<MatchPlayerStatsListUIMapper> matchUiMapperProviderParam
    ) {
        this.module = moduleParam;
        this.resourceManagerProvider = resourceManagerProviderParam;
        this.squadMapperProvider = squadMapperProviderParam;
        this.commonUiMapperProvider = commonUiMapperProviderParam;
        this.matchUiMapperProvider = matchUiMapperProviderParam;
    }

    /**
     * Each call resolves four inputs in the order resource manager, common squad mapper, person
     * name mapper, list mapper, which is the order provideMatchMapper passes them to the module.
     */
    @Override
    public MatchPlayerStatsUIMapper get() {
        return provideMatchMapper(
                module,
                resourceManagerProvider.get(),
                squadMapperProvider.get(),
                commonUiMapperProvider.get(),
                matchUiMapperProvider.get()
        );
    }

    /**
     * The argument order differs from the other squad factories: here the resource manager comes
     * before the common squad mapper.
     */
    public static MatchSquadMapperFactory create(
            final MatchSquadModule moduleParam,
            final Provider<ResourceManager> resourceManagerProviderParam,
            final Provider<MatchSquadCommonUIMapper> squadMapperProviderParam,
            final Provider<PersonNameUIMapper> commonUiMapperProviderParam,
            final Provider<MatchPlayerStatsListUIMapper> matchUiMapperProviderParam
    ) {
        return new MatchSquadMapperFactory(
                moduleParam,
                resourceManagerProviderParam,
                squadMapperProviderParam,
                commonUiMapperProviderParam,
                matchUiMapperProviderParam
        );
    }

    public static MatchPlayerStatsUIMapper provideMatchMapper(
            final MatchSquadModule instance,
            final ResourceManager resourceManager,
            final MatchSquadCommonUIMapper squadMapper,
            final PersonNameUIMapper personNameUIMapper,
            final MatchPlayerStatsListUIMapper matchPlayerStatsListUIMapper
    ) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never receive a null mapper.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchPlayerStatsBottomSheetUIMapper(resourceManager, squadMapper, personNameUIMapper, matchPlayerStatsListUIMapper));
    }
}
