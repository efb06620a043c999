/*
 * Builds a TournamentTransfersUIMapper from a TagTransfersModule plus ResourceManager and
 * DateParser providers. Construction, directly or through create, only stores the inputs. get()
 * resolves the providers and calls the static provideTournamentUIMapper, which delegates to the
 * module's provideTournamentTransfersUIMapper and rejects a null result.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentTransfersUIMapperFactory implements Factory<TournamentTransfersUIMapper> {
    private final TagTransfersModule component;

    private final Provider<ResourceManager> resourceManager;

    private final Provider<DateParser> dateUtils;

    public TournamentTransfersUIMapperFactory(TagTransfersModule module, Provider<ResourceManager> resourceManagerProvider,
                                              Provider<DateParser> dateUtilsProvider) {

        this.component = module;

        this.resourceManager = resourceManagerProvider;

        this.dateUtils = dateUtilsProvider;

    }

    public static TournamentTransfersUIMapperFactory create(TagTransfersModule module, Provider<ResourceManager> resourceManagerProvider,
                                                            Provider<DateParser> dateUtilsProvider) {
        return new TournamentTransfersUIMapperFactory(module, resourceManagerProvider, dateUtilsProvider);
    }

    /**
     * Being static, this can be called with explicit dependencies and no factory instance.
     */
    public static TournamentTransfersUIMapper provideTournamentUIMapper(TagTransfersModule instance, ResourceManager resourceManager, DateParser dateUtils) {
        // A null from the module method becomes a NullPointerException here, so a call that
        // returns never yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentTransfersUIMapper(resourceManager, dateUtils));
    }

    @Override
    public TournamentTransfersUIMapper get() {
        // Caches nothing: each call resolves both providers, resourceManager first, and invokes
        // the module method again.
        return provideTournamentUIMapper(component, resourceManager.get(), dateUtils.get());
    }
}
