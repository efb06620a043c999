/*
 * Supplies a TournamentTagMatchesUIMapper to Dagger by combining a ResourceManager, a
 * FilterPanelMapper and a MatchTeaserMapper from three providers. create() only stores the module
 * and the providers, and nothing is resolved until get(). get() pulls each dependency and passes
 * it to the static provide method. That method forwards to
 * TagMatchesModule.provideTagTournamentMatchesUIMapper and throws NullPointerException when the
 * module returns null.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.FilterPanelMapper;
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TournamentTagMatchesUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentMapperFactory implements Factory {
    private final TagMatchesModule module;
    private final Provider resourceManagerProvider;
    private final Provider screenMapperProvider;
    private final Provider matchesMapperProvider;

    public TournamentMapperFactory(TagMatchesModule module, Provider resourceManagerProvider, Provider screenMapperProvider, Provider matchesMapperProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.screenMapperProvider = screenMapperProvider;
        this.matchesMapperProvider = matchesMapperProvider;
    }

    public static TournamentMapperFactory create(TagMatchesModule module, Provider resourceManagerProvider, Provider screenMapperProvider, Provider matchesMapperProvider) {
        return new TournamentMapperFactory(module, resourceManagerProvider, screenMapperProvider, matchesMapperProvider);
    }

    /**
     * The argument order must match the module method: resource manager first, then filter panel
     * mapper, then teaser mapper.
     */
    public static TournamentTagMatchesUIMapper provideTournamentMapper(TagMatchesModule module, ResourceManager resourceManager, FilterPanelMapper filterPanelMapper, MatchTeaserMapper matchTeaserMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideTagTournamentMatchesUIMapper(resourceManager, filterPanelMapper, matchTeaserMapper));
    }

    @Override
    public TournamentTagMatchesUIMapper get() {
        // Each provider is asked again on every get(), and its untyped result is cast, so a
        // mis-wired provider surfaces as ClassCastException here.
        return provideTournamentMapper(this.module, (ResourceManager) this.resourceManagerProvider.get(), (FilterPanelMapper) this.screenMapperProvider.get(), (MatchTeaserMapper) this.matchesMapperProvider.get());
    }
}
