/*
 * Produces a TableFiltersUIMapper from a ResourceManager and a PlayoffDuelMapper via
 * ClubMatchesModule. Both inputs come from providers read on each get, resource manager first, and
 * the module's result is checked for null before being returned.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesFiltersMapperFactory
implements Factory<TableFiltersUIMapper> {
    private final Provider<ResourceManager> resourceManagerProvider;

    /**
     * PlayoffDuelMapper is also the type that ClubMatchesPlayoffDuelMapperFactory yields from a
     * ResourceManager and a DateParser.
     */
    private final Provider<PlayoffDuelMapper> playoffDuelMapperProvider;

    private final ClubMatchesModule module;

    public ClubMatchesFiltersMapperFactory(ClubMatchesModule module, Provider<ResourceManager> resourceManagerProvider, Provider<PlayoffDuelMapper> playoffDuelMapperProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.playoffDuelMapperProvider = playoffDuelMapperProvider;
    }

    public static ClubMatchesFiltersMapperFactory create(ClubMatchesModule module, Provider<ResourceManager> resourceManagerProvider, Provider<PlayoffDuelMapper> playoffDuelMapperProvider) {
        return new ClubMatchesFiltersMapperFactory(module, resourceManagerProvider, playoffDuelMapperProvider);
    }

    /**
     * Argument order follows the module method: resources, then playoff mapper; a null from the
     * module ends in a NullPointerException.
     */
    public static TableFiltersUIMapper provideFiltersUIMapper(ClubMatchesModule module, ResourceManager resourceManager, PlayoffDuelMapper playoffDuelMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideFiltersUIMapper(resourceManager, playoffDuelMapper));
    }

    @Override
    public TableFiltersUIMapper get() {
        // Each call resolves both providers anew, so unless they cache, get can return a different
        // mapper each time.
        return provideFiltersUIMapper(this.module, this.resourceManagerProvider.get(), this.playoffDuelMapperProvider.get());
    }
}
