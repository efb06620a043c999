/*
 * Builds the ClubMatchesMapper by combining a ClubMatchesFilterMapper and a MatchTeaserMapper,
 * both taken from providers, through ClubMatchesModule.provideMapper. The providers are resolved
 * inside get, filter mapper first, so each get call can receive fresh inputs, and the precondition
 * check means it never returns null.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesFilterMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesCombinedMapperFactory
implements Factory<ClubMatchesMapper> {
    private final Provider<ClubMatchesFilterMapper> filterMapperProvider;

    private final Provider<MatchTeaserMapper> teaserMapperProvider;

    private final ClubMatchesModule module;

    public ClubMatchesCombinedMapperFactory(ClubMatchesModule module, Provider<ClubMatchesFilterMapper> filterMapperProvider, Provider<MatchTeaserMapper> teaserMapperProvider) {
        this.module = module;
        this.filterMapperProvider = filterMapperProvider;
        this.teaserMapperProvider = teaserMapperProvider;
    }

    public static ClubMatchesCombinedMapperFactory create(ClubMatchesModule module, Provider<ClubMatchesFilterMapper> filterMapperProvider, Provider<MatchTeaserMapper> teaserMapperProvider) {
        return new ClubMatchesCombinedMapperFactory(module, filterMapperProvider, teaserMapperProvider);
    }

    /**
     * Static entry for callers that already hold both mappers; argument order matches the module
     * method, filter mapper then teaser mapper.
     */
    public static ClubMatchesMapper provideMapper(ClubMatchesModule module, ClubMatchesFilterMapper filterMapper, MatchTeaserMapper teaserMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideMapper(filterMapper, teaserMapper));
    }

    @Override
    public ClubMatchesMapper get() {
        // Resolving here rather than in the constructor lets the providers be wired before their
        // values exist.
        return provideMapper(this.module, this.filterMapperProvider.get(), this.teaserMapperProvider.get());
    }
}
