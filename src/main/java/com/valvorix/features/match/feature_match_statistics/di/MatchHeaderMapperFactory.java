/*
 * Supplies a MatchMeetingsHistoryUIMapper by passing a DateParser and a ResourceManager to the
 * module's provideMeetingsHistoryUIMapper. Both are fetched from their providers on each get.
 * Nothing is cached, and a null from the module surfaces as a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchMeetingsHistoryUIMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHeaderMapperFactory implements Factory<MatchMeetingsHistoryUIMapper> {
    private final MatchStatisticsModule component;

    /**
     * The date parser comes first here, unlike in MatchDateMapperFactory, where the resource
     * manager leads.
     */
    private final Provider<DateParser> dateProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchHeaderMapperFactory(MatchStatisticsModule component, Provider<DateParser> dateProvider,
            Provider<ResourceManager> resourceManagerProvider) {
        this.component = component;
        this.dateProvider = dateProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchHeaderMapperFactory create(MatchStatisticsModule component,
            Provider<DateParser> dateProvider, Provider<ResourceManager> resourceManagerProvider) {
        return new MatchHeaderMapperFactory(component, dateProvider, resourceManagerProvider);
    }

    public static MatchMeetingsHistoryUIMapper provide(MatchStatisticsModule component,
            DateParser dateParser, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(
                component.provideMeetingsHistoryUIMapper(dateParser, resourceManager));
    }

    @Override
    public MatchMeetingsHistoryUIMapper get() {
        // Each call re-resolves both inputs and asks the module again, in date parser then
        // resource manager order.
        return provide(component, dateProvider.get(), resourceManagerProvider.get());
    }
}
