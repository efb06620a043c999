/*
 * Supplies a ClubMatchesFilterMapper built by ClubMatchesModule from a ResourceManager. The
 * manager is taken from its provider inside get, not in the constructor, so every get call
 * consults the provider and calls the module again. A null from the module becomes a
 * NullPointerException. Its output type is one of the two inputs ClubMatchesCombinedMapperFactory
 * passes to the module.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesFilterMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesMapperFactory
implements Factory<ClubMatchesFilterMapper> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final ClubMatchesModule module;

    public ClubMatchesMapperFactory(ClubMatchesModule module, Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static ClubMatchesMapperFactory create(ClubMatchesModule module, Provider<ResourceManager> resourceManagerProvider) {
        return new ClubMatchesMapperFactory(module, resourceManagerProvider);
    }

    public static ClubMatchesFilterMapper provideFilterMapper(ClubMatchesModule module, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideFilterMapper(resourceManager));
    }

    @Override
    public ClubMatchesFilterMapper get() {
        return provideFilterMapper(this.module, this.resourceManagerProvider.get());
    }
}
