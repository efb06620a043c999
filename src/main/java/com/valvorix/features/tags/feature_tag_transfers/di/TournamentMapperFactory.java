/*
 * Builds a TournamentFilterUIMapper from a TagTransfersModule and a ResourceManager provider.
 * create and the constructor only store the two inputs. get() resolves the ResourceManager and
 * passes it, with the module, to the static provideTournamentMapper, which calls
 * provideTournamentFiltersUIMapper on the module.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentFilterUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentMapperFactory implements Factory<TournamentFilterUIMapper> {

    private final TagTransfersModule component;

    private final Provider<ResourceManager> resourceManager;

    public TournamentMapperFactory(
            TagTransfersModule module,
            Provider<ResourceManager> resourceManagerProvider
    ) {

        component = module;

        resourceManager = resourceManagerProvider;

    }

    public static TournamentMapperFactory create(
            TagTransfersModule module,
            Provider<ResourceManager> resourceManagerProvider
    ) {
        return new TournamentMapperFactory(module, resourceManagerProvider);
    }

    public static TournamentFilterUIMapper provideTournamentMapper(
            TagTransfersModule instance,
            ResourceManager resourceManager) {
        // Throws a NullPointerException if the module method returns null, rather than passing
        // null on.
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentFiltersUIMapper(resourceManager));
    }

    @Override
    public TournamentFilterUIMapper get() {
        // The provider is asked again on every call, and nothing is cached here.
        return provideTournamentMapper(component,
                resourceManager.get()
        );
    }
}
