/*
 * Produces the MatchMeetingsHistoryUIMapper. get() pulls a DateParser and a ResourceManager from
 * the two stored providers and hands them, with the module, to the static
 * provideMatchDateUIMapper. That method calls provideMeetingsHistoryUIMapper and rejects a null
 * result.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchMeetingsHistoryUIMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Preconditions;

public final class MatchDateUIMapperFactory implements dagger.internal.Factory {
    private final MatchHomeModule module;

    private final javax.inject.Provider dateProvider;

    private final javax.inject.Provider resourceManagerProvider;

    /**
     * Stores providers, not values, so nothing is read from the dependencies until get() runs.
     */
    public MatchDateUIMapperFactory(MatchHomeModule module, javax.inject.Provider dateProvider, javax.inject.Provider resourceManagerProvider) {
        this.module = module;
        this.dateProvider = dateProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchDateUIMapperFactory create(MatchHomeModule module, javax.inject.Provider dateProvider, javax.inject.Provider resourceManagerProvider) {
        return new MatchDateUIMapperFactory(module, dateProvider,resourceManagerProvider);
    }

    public static MatchMeetingsHistoryUIMapper provideMatchDateUIMapper(MatchHomeModule instance,
            DateParser dateParser, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideMeetingsHistoryUIMapper(dateParser, resourceManager));
    }

    @Override
    public MatchMeetingsHistoryUIMapper get() {
        // The first provider is cast to DateParser and the second to ResourceManager, so passing
        // them to create in the other order throws ClassCastException.
        return provideMatchDateUIMapper(module,(DateParser)this.dateProvider.get(),(ResourceManager)this.resourceManagerProvider.get());
    }
}
