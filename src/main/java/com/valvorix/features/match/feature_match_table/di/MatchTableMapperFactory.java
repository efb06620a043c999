package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.features.match.feature_match_table.presentation.mapper.TeaserMatchesComponentUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a TeaserMatchesComponentUIMapper through the component's matchTableMapper method,
 * pulling the teaser mapper lazily from its provider.
 */
public final class MatchTableMapperFactory implements Factory {
    private final FeatureMatchTableModule component;

    private final Provider matchTeaserMapperProvider;

    public MatchTableMapperFactory(
            FeatureMatchTableModule component,
            Provider matchTeaserMapperProvider) {
        this.component = component;
        this.matchTeaserMapperProvider = matchTeaserMapperProvider;
    }

    public static MatchTableMapperFactory create(
            FeatureMatchTableModule component,
            Provider matchTeaserMapperProvider) {
        return new MatchTableMapperFactory(component, matchTeaserMapperProvider);
    }

    /**
     * Static entry point, also usable without a factory instance; the result of the component call
     * goes through Preconditions before being cast to TeaserMatchesComponentUIMapper.
     */
    public static TeaserMatchesComponentUIMapper provideMapper(FeatureMatchTableModule component,
                                                                      MatchTeaserMapper matchTeaserMapper) {
        return Preconditions.checkNotNullFromProvides(component.provideTeaserMatchesComponentUIMapper(matchTeaserMapper));
    }

    @Override
    public TeaserMatchesComponentUIMapper get() {
        // Each get() call asks the provider for a fresh teaser mapper and builds a new mapper; no
        // caching happens here.
        return provideMapper(component, (MatchTeaserMapper) matchTeaserMapperProvider.get());
    }
}
