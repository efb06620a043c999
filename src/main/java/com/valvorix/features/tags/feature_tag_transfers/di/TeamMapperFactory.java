/*
 * Builds a TeamTransfersFilterUIMapper from a TagTransfersModule and a ResourceManager provider.
 * The constructor and create only store the two inputs. get() resolves the ResourceManager and
 * passes it, with the module, to the static provideTeamMapper, which calls the module's
 * provideTeamFiltersUIMapper.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersFilterUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamMapperFactory implements Factory<TeamTransfersFilterUIMapper> {
    private final TagTransfersModule component;

    private final Provider<ResourceManager> resourceManager;

    public TeamMapperFactory(TagTransfersModule module, Provider<ResourceManager> resourceManagerProvider) {

        this.component = module;

        this.resourceManager = resourceManagerProvider;

    }

    public static TeamMapperFactory create(TagTransfersModule module, Provider<ResourceManager> resourceManagerProvider) {
        return new TeamMapperFactory(module, resourceManagerProvider);
    }

    public static TeamTransfersFilterUIMapper provideTeamMapper(TagTransfersModule instance, ResourceManager resourceManager) {
        // A null result from the module method raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideTeamFiltersUIMapper(resourceManager));
    }

    @Override
    public TeamTransfersFilterUIMapper get() {
        // Resolves the provider on every call and caches nothing, so each get() runs the module
        // method again.
        return provideTeamMapper(component, resourceManager.get());
    }
}
