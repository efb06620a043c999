/*
 * Supplies the top-level MatchStatisticsUIMapper by combining three sub-mappers: meetings history,
 * statistics widget and last five matches. get resolves the three providers in that order on every
 * call. It passes them through the static provide to the module's provideStatisticsUIMapper;
 * provide throws a NullPointerException on a null result. Because nothing is cached here, each get
 * also re-runs the sub-mapper factories beneath it.
 */
package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchLastFiveMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchMeetingsHistoryUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsMapper;
import com.valvorix.features.match.feature_match_statistics.presentation.mapper.MatchStatisticsUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchStatisticsMapperFactory implements Factory<MatchStatisticsUIMapper> {
    private final MatchStatisticsModule component;

    /**
     * Field names do not follow the types. This one holds the meetings history mapper,
     * resourceMapperProvider holds the statistics widget mapper, and dateMapperProvider holds the
     * last-five mapper.
     */
    private final Provider<MatchMeetingsHistoryUIMapper> headerMapperProvider;

    private final Provider<MatchStatisticsMapper> resourceMapperProvider;

    private final Provider<MatchLastFiveMapper> dateMapperProvider;

    public MatchStatisticsMapperFactory(
            MatchStatisticsModule component,
            Provider<MatchMeetingsHistoryUIMapper> headerMapperProvider,
            Provider<MatchStatisticsMapper> resourceMapperProvider,
            Provider<MatchLastFiveMapper> dateMapperProvider) {
        this.component = component;
        this.headerMapperProvider = headerMapperProvider;
        this.resourceMapperProvider = resourceMapperProvider;
        this.dateMapperProvider = dateMapperProvider;
    }

    public static MatchStatisticsMapperFactory create(
            MatchStatisticsModule component,
            Provider<MatchMeetingsHistoryUIMapper> headerMapperProvider,
            Provider<MatchStatisticsMapper> resourceMapperProvider,
            Provider<MatchLastFiveMapper> dateMapperProvider) {
        return new MatchStatisticsMapperFactory(
                component, headerMapperProvider, resourceMapperProvider, dateMapperProvider);
    }

    /**
     * Parameter names follow the module's naming: statisticsWidgetUIMapper is the
     * MatchStatisticsMapper and teamsLastMatchesUIMapper is the MatchLastFiveMapper.
     */
    public static MatchStatisticsUIMapper provide(
            MatchStatisticsModule component,
            MatchMeetingsHistoryUIMapper meetingsHistoryUIMapper,
            MatchStatisticsMapper statisticsWidgetUIMapper,
            MatchLastFiveMapper teamsLastMatchesUIMapper) {
        return Preconditions.checkNotNullFromProvides(
                component.provideStatisticsUIMapper(
                        meetingsHistoryUIMapper,
                        statisticsWidgetUIMapper,
                        teamsLastMatchesUIMapper));
    }

    @Override
    public MatchStatisticsUIMapper get() {
        return provide(
                component,
                headerMapperProvider.get(),
                resourceMapperProvider.get(),
                dateMapperProvider.get());
    }
}
