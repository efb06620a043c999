/*
 * Produces the TeamsInformationUIMapper. get() resolves a TagUIMapper and a ResourceManager from
 * the stored providers and passes them, via the static provideMatchTagUIMapper, to the module's
 * provideAboutTeamsWidgetUIMapper. In the component the tag provider comes from
 * TagUIMapperFactory, so each get() here also triggers a get() on that provider.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.TeamsInformationUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.tag.TagUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Preconditions;

public final class MatchTagUIMapperFactory implements dagger.internal.Factory {
    private final MatchHomeModule module;

    private final javax.inject.Provider tagMapperProvider;

    private final javax.inject.Provider resourceManagerProvider;

    public MatchTagUIMapperFactory(MatchHomeModule module,
            javax.inject.Provider tagMapperProvider,
            javax.inject.Provider resourceManagerProvider) {
        this.module = module;
        this.tagMapperProvider = tagMapperProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchTagUIMapperFactory create(MatchHomeModule module,
            javax.inject.Provider tagMapperProvider,
            javax.inject.Provider resourceManagerProvider) {
        return new MatchTagUIMapperFactory(module, tagMapperProvider,resourceManagerProvider);
    }

    public static TeamsInformationUIMapper provideMatchTagUIMapper(MatchHomeModule instance,
            TagUIMapper tagUIMapper, ResourceManager resourceManager) {
        // A null from the module throws NullPointerException through checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideAboutTeamsWidgetUIMapper(tagUIMapper, resourceManager));
    }

    @Override
    public TeamsInformationUIMapper get() {
        // The casts follow constructor order, tag mapper first; providers passed in the other
        // order fail with ClassCastException.
        return provideMatchTagUIMapper(module,(TagUIMapper)this.tagMapperProvider.get(),(ResourceManager)this.resourceManagerProvider.get());
    }
}
