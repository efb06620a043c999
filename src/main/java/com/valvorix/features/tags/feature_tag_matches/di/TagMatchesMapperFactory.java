/*
 * Builds a TeamTagMatchesUIMapper for Dagger from a FilterPanelMapper and a MatchTeaserMapper
 * supplied by two providers. get() resolves both providers on every call and hands them to the
 * static provide method, which delegates to TagMatchesModule and rejects a null result.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.FilterPanelMapper;
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TeamTagMatchesUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagMatchesMapperFactory implements Factory {
    private final TagMatchesModule module;
    private final Provider screenMapperProvider;
    private final Provider commonMatchesMapperProvider;

    public TagMatchesMapperFactory(TagMatchesModule module, Provider screenMapperProvider, Provider commonMatchesMapperProvider) {
        this.module = module;
        this.screenMapperProvider = screenMapperProvider;
        this.commonMatchesMapperProvider = commonMatchesMapperProvider;
    }

    public static TagMatchesMapperFactory create(TagMatchesModule module, Provider screenMapperProvider, Provider commonMatchesMapperProvider) {
        return new TagMatchesMapperFactory(module, screenMapperProvider, commonMatchesMapperProvider);
    }

    /**
     * Needs no factory instance; Preconditions.checkNotNullFromProvides throws
     * NullPointerException if the module method returns null.
     */
    public static TeamTagMatchesUIMapper provideTagMatchesMapper(TagMatchesModule module, FilterPanelMapper filterPanelMapper, MatchTeaserMapper matchTeaserMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideTagMatchesUIMapper(filterPanelMapper, matchTeaserMapper));
    }

    @Override
    public TeamTagMatchesUIMapper get() {
        // The raw providers are cast here, so a provider wired to the wrong type fails with
        // ClassCastException at this call, not at construction.
        return provideTagMatchesMapper(this.module, (FilterPanelMapper) this.screenMapperProvider.get(), (MatchTeaserMapper) this.commonMatchesMapperProvider.get());
    }
}
