/*
 * Dagger factory that assembles a MainFeedStateReducer from three UI mappers. The mapper types it
 * takes are the ones supplied by AdsUIMapperFactory, BestPostsUIMapperFactory and
 * MatchShortTeaserUIMapperFactory. Building the reducer first resolves each mapper through its
 * provider, then hands all three to the module's provideMainFeedStateReducer, whose result must
 * not be null.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper;
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedStateReducer;

public final class MainFeedStateReducerFactory implements dagger.internal.Factory {
    private final FeatureFeedMainModule component;
    /**
     * These are raw providers. get() casts their results to BestPostsUIMapper,
     * MatchShortTeaserUIMapper and AdsBookmakersListMapper in this field order, so a provider in
     * the wrong slot fails at run time with ClassCastException.
     */
    private final javax.inject.Provider bestPostsMapperProvider;
    private final javax.inject.Provider matchTeaserMapperProvider;
    private final javax.inject.Provider adsMapperProvider;

    public MainFeedStateReducerFactory(
            FeatureFeedMainModule component,
            javax.inject.Provider bestPostsMapperProvider,
            javax.inject.Provider matchTeaserMapperProvider,
            javax.inject.Provider adsMapperProvider) {
        this.component = component;
        this.bestPostsMapperProvider = bestPostsMapperProvider;
        this.matchTeaserMapperProvider = matchTeaserMapperProvider;
        this.adsMapperProvider = adsMapperProvider;
    }

    public static MainFeedStateReducerFactory create(
            FeatureFeedMainModule component,
            javax.inject.Provider bestPostsMapperProvider,
            javax.inject.Provider matchTeaserMapperProvider,
            javax.inject.Provider adsMapperProvider) {
        return new MainFeedStateReducerFactory(component, bestPostsMapperProvider, matchTeaserMapperProvider, adsMapperProvider);
    }

    public static MainFeedStateReducer provideMainFeedStateReducer(
            FeatureFeedMainModule component,
            BestPostsUIMapper bestPostsMapper,
            MatchShortTeaserUIMapper matchTeaserMapper,
            AdsBookmakersListMapper adsMapper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideMainFeedStateReducer(bestPostsMapper, matchTeaserMapper, adsMapper));
    }

    @Override
    public MainFeedStateReducer get() {
        // Arguments are evaluated left to right, so the best posts mapper is requested first, then
        // the match teaser mapper, then the ads mapper. All three are requested again on every
        // call.
        return provideMainFeedStateReducer(
                this.component,
                (BestPostsUIMapper) this.bestPostsMapperProvider.get(),
                (MatchShortTeaserUIMapper) this.matchTeaserMapperProvider.get(),
                (AdsBookmakersListMapper) this.adsMapperProvider.get());
    }
}
