/*
 * Supplies a MatchLastFiveMapper by resolving a ResourceManager and a DateParser on every get. It
 * passes them, in that order, to the module's provideTeamsLastMatchesUIMapper. The static provide
 * rejects a null result with a NullPointerException.
 */
package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchLastFiveMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchDateMapperFactory implements Factory<MatchLastFiveMapper> {
    private final MatchStatisticsModule component;

    private final Provider<ResourceManager> resourceManagerProvider;

    /**
     * Taken after the resource manager here; MatchHeaderMapperFactory takes these two in the
     * opposite order.
     */
    private final Provider<DateParser> dateProvider;

    public MatchDateMapperFactory(MatchStatisticsModule component,
            Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateProvider) {
        this.component = component;
        this.resourceManagerProvider = resourceManagerProvider;
        this.dateProvider = dateProvider;
    }

    public static MatchDateMapperFactory create(MatchStatisticsModule component,
            Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateProvider) {
        return new MatchDateMapperFactory(component, resourceManagerProvider, dateProvider);
    }

    public static MatchLastFiveMapper provide(MatchStatisticsModule component,
            ResourceManager resourceManager, DateParser dateParser) {
        return Preconditions.checkNotNullFromProvides(
                component.provideTeamsLastMatchesUIMapper(resourceManager, dateParser));
    }

    @Override
    public MatchLastFiveMapper get() {
        // Resolves the resource manager before the date parser, matching the module method's
        // parameter order; nothing is kept between calls.
        return provide(component, resourceManagerProvider.get(), dateProvider.get());
    }
}
