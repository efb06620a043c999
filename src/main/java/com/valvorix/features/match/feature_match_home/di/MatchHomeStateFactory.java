/*
 * Builds a MatchHomeStateReducer from the module plus three providers. The first is the
 * MatchHomeStateMapper built by MatchHomeViewMapperFactory, the second is the
 * MatchPlayerStatsUIMapper built by MatchDetailsUIMapperFactory, and the third is the
 * MatchSquadExpandedGroupTypeResolver built by SquadHeaderUIMapperFactory. get resolves them and
 * hands them to provideMatchHomeState, which calls the module's provideMatchScreenState and
 * rejects null with NullPointerException.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadExpandedGroupTypeResolver;
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeStateMapper;
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHomeStateFactory implements Factory<MatchHomeStateReducer> {
    private final MatchHomeModule module;
    private final Provider<MatchHomeStateMapper> matchHomeViewMapperProvider;
    /**
     * Named for match details, but it supplies the MatchPlayerStatsUIMapper. Go by the generic
     * type.
     */
    private final Provider<MatchPlayerStatsUIMapper> matchDetailsUIMapperProvider;
    private final Provider<MatchSquadExpandedGroupTypeResolver> squadHeaderUIMapperProvider;

    public MatchHomeStateFactory(MatchHomeModule module, Provider<MatchHomeStateMapper> provider, Provider<MatchPlayerStatsUIMapper> provider2, Provider<MatchSquadExpandedGroupTypeResolver> provider3) {
        this.module = module;
        this.matchHomeViewMapperProvider = provider;
        this.matchDetailsUIMapperProvider = provider2;
        this.squadHeaderUIMapperProvider = provider3;
    }

    public static MatchHomeStateFactory create(MatchHomeModule module, Provider<MatchHomeStateMapper> provider, Provider<MatchPlayerStatsUIMapper> provider2, Provider<MatchSquadExpandedGroupTypeResolver> provider3) {
        return new MatchHomeStateFactory(module, provider, provider2, provider3);
    }

    public static MatchHomeStateReducer provideMatchHomeState(MatchHomeModule module, MatchHomeStateMapper matchHomeStateMapper, MatchPlayerStatsUIMapper matchPlayerStatsUIMapper, MatchSquadExpandedGroupTypeResolver squadExpandedGroupTypeResolver) {
        // Forwards the mappers in the order state mapper, player stats mapper, group type
        // resolver. That is the order the module method takes.
        return Preconditions.checkNotNullFromProvides(module.provideMatchScreenState(matchHomeStateMapper, matchPlayerStatsUIMapper, squadExpandedGroupTypeResolver));
    }

    @Override
    public MatchHomeStateReducer get() {
        // Resolving matchHomeViewMapperProvider can build a large dependency graph of twelve
        // mappers. That work repeats on every get call unless the providers themselves cache.
        return provideMatchHomeState(this.module, this.matchHomeViewMapperProvider.get(), this.matchDetailsUIMapperProvider.get(), this.squadHeaderUIMapperProvider.get());
    }
}
