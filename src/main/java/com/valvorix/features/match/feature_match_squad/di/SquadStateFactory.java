/*
 * Dagger factory for SquadState, which MatchSquadModule.provideMatchSquadStateReducer builds from
 * a squad UI mapper, a player stats mapper and an expanded-group type resolver. Each get resolves
 * all three providers and calls the module again, so this factory never caches a SquadState; the
 * static provideSquadState makes the same call with objects already resolved. In the squad
 * component its result reaches MatchSquadViewModelFactory through squadStateProvider.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver;
import com.valvorix.features.match.feature_match_squad.presentation.mapper.MatchSquadUIMapper;
import com.valvorix.features.match.feature_match_squad.presentation.state.SquadState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadStateFactory implements Factory<SquadState> {

    private final MatchSquadModule module;

    /**
     * In the squad component this is the screen mapper that gathers the view, rank stats, popular
     * lineup and short info mappers.
     */
    private final Provider<MatchSquadUIMapper> squadPresentationMapperProvider;

    private final Provider<MatchPlayerStatsUIMapper> matchMapperProvider;

    /**
     * A resolver typed as MatchSquadExpandedGroupTypeResolver, supplied in the squad component by
     * SquadTitleMapperFactory.
     */
    private final Provider<MatchSquadExpandedGroupTypeResolver> squadTitleMapperProvider;

    public SquadStateFactory(
            final MatchSquadModule moduleParam,
            final Provider<MatchSquadUIMapper> squadPresentationMapperProviderParam,
            final Provider<MatchPlayerStatsUIMapper> matchMapperProviderParam,
            final Provider<MatchSquadExpandedGroupTypeResolver> squadTitleMapperProviderParam
    ) {
        this.module = moduleParam;
        this.squadPresentationMapperProvider = squadPresentationMapperProviderParam;
        this.matchMapperProvider = matchMapperProviderParam;
        this.squadTitleMapperProvider = squadTitleMapperProviderParam;
    }

    @Override
    public SquadState get() {
        // The resolution order is squad UI mapper, stats mapper, then resolver; an exception from
        // any of them stops the call before the module runs.
        return provideSquadState(
                module,
                squadPresentationMapperProvider.get(),
                matchMapperProvider.get(),
                squadTitleMapperProvider.get()
        );
    }

    public static SquadStateFactory create(
            final MatchSquadModule moduleParam,
            final Provider<MatchSquadUIMapper> squadPresentationMapperProviderParam,
            final Provider<MatchPlayerStatsUIMapper> matchMapperProviderParam,
            final Provider<MatchSquadExpandedGroupTypeResolver> squadTitleMapperProviderParam
    ) {
        return new SquadStateFactory(
                moduleParam,
                squadPresentationMapperProviderParam,
                matchMapperProviderParam,
                squadTitleMapperProviderParam
        );
    }

    public static SquadState provideSquadState(
            final MatchSquadModule instance,
            final MatchSquadUIMapper squadPresenter,
            final MatchPlayerStatsUIMapper matchMapper,
            final MatchSquadExpandedGroupTypeResolver squadTitleMapper
    ) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadStateReducer(squadPresenter, matchMapper, squadTitleMapper));
    }
}
