/*
 * Builds the MatchHomeStateMapper, the widest object in this set, from the module and twelve
 * mapper providers. get resolves every provider and passes the twelve mappers to
 * provideMatchHomeViewMapper, which calls the module's provideMatchScreenUIMapper. The result goes
 * through Dagger's non-null check. Several inputs are outputs of sibling factories here: events
 * from MatchScoreUIMapperFactory, tab table from MatchTableMapperFactory, broadcast widget from
 * MatchHomeMapperFactory, betting odds from MatchUIMapperFactory, factoids from
 * MatchStatusUIMapperFactory, content feed from MatchFeedUIMapperFactory. MatchHomeStateFactory in
 * turn consumes the mapper built here.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchAboutUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBettingOddsMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchContentFeedMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchEventsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchFactoidsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchMeetingsHistoryUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.TeamsInformationUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.PenaltyShootoutMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper;
import com.valvorix.features.match.feature_match_home.presentation.mapper.BroadcastWidgetUIMapper;
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeStateMapper;
import com.valvorix.features.match.feature_match_home.presentation.mapper.MatchHomeTabTableUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHomeViewMapperFactory implements Factory<MatchHomeStateMapper> {
    private final MatchHomeModule module;
    /**
     * The twelve provider fields below pair with their mappers by generic type, not by name. Each
     * is declared in the same order used by the constructor, create, get and the module call.
     */
    private final Provider<PenaltyShootoutMapper> matchNMapperProvider;
    private final Provider<MatchMeetingsHistoryUIMapper> matchHMapperProvider;
    private final Provider<MatchEventsUIMapper> matchFMapperProvider;
    private final Provider<MatchStatisticsMapper> matchLMapperProvider;
    private final Provider<TeamsInformationUIMapper> matchBMapperProvider;
    private final Provider<MatchAboutUIMapper> matchAMapperProvider;
    private final Provider<MatchHomeTabTableUIMapper> matchHomeTableMapperProvider;
    private final Provider<MatchSquadMapper> squadTableMapperProvider;
    private final Provider<BroadcastWidgetUIMapper> matchHomeMapperProvider;
    private final Provider<MatchBettingOddsMapper> matchCMapperProvider;
    private final Provider<MatchFactoidsUIMapper> matchGMapperProvider;
    private final Provider<MatchContentFeedMapper> matchEMapperProvider;

    /**
     * Binding is positional: provider goes to PenaltyShootoutMapper, and so on through provider12
     * to MatchContentFeedMapper. All twelve generic types differ, so a swapped assignment fails to
     * compile rather than wiring the wrong mapper.
     */
    public MatchHomeViewMapperFactory(MatchHomeModule module, Provider<PenaltyShootoutMapper> provider, Provider<MatchMeetingsHistoryUIMapper> provider2, Provider<MatchEventsUIMapper> provider3, Provider<MatchStatisticsMapper> provider4, Provider<TeamsInformationUIMapper> provider5, Provider<MatchAboutUIMapper> provider6, Provider<MatchHomeTabTableUIMapper> provider7, Provider<MatchSquadMapper> provider8, Provider<BroadcastWidgetUIMapper> provider9, Provider<MatchBettingOddsMapper> provider10, Provider<MatchFactoidsUIMapper> provider11, Provider<MatchContentFeedMapper> provider12) {
        this.module = module;
        this.matchNMapperProvider = provider;
        this.matchHMapperProvider = provider2;
        this.matchFMapperProvider = provider3;
        this.matchLMapperProvider = provider4;
        this.matchBMapperProvider = provider5;
        this.matchAMapperProvider = provider6;
        this.matchHomeTableMapperProvider = provider7;
        this.squadTableMapperProvider = provider8;
        this.matchHomeMapperProvider = provider9;
        this.matchCMapperProvider = provider10;
        this.matchGMapperProvider = provider11;
        this.matchEMapperProvider = provider12;
    }

    /**
     * Same parameter order as the constructor, to which it forwards unchanged.
     */
    public static MatchHomeViewMapperFactory create(MatchHomeModule module, Provider<PenaltyShootoutMapper> provider, Provider<MatchMeetingsHistoryUIMapper> provider2, Provider<MatchEventsUIMapper> provider3, Provider<MatchStatisticsMapper> provider4, Provider<TeamsInformationUIMapper> provider5, Provider<MatchAboutUIMapper> provider6, Provider<MatchHomeTabTableUIMapper> provider7, Provider<MatchSquadMapper> provider8, Provider<BroadcastWidgetUIMapper> provider9, Provider<MatchBettingOddsMapper> provider10, Provider<MatchFactoidsUIMapper> provider11, Provider<MatchContentFeedMapper> provider12) {
        return new MatchHomeViewMapperFactory(module, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Each mapper is forwarded to the module in exactly its received order. Keep this list, get
     * and the module signature aligned when adding or removing a mapper.
     */
    public static MatchHomeStateMapper provideMatchHomeViewMapper(MatchHomeModule module, PenaltyShootoutMapper penaltyShootoutMapper, MatchMeetingsHistoryUIMapper meetingsHistoryUIMapper, MatchEventsUIMapper eventsUIMapper, MatchStatisticsMapper statisticsMapper, TeamsInformationUIMapper teamsInformationUIMapper, MatchAboutUIMapper aboutMatchUIMapper, MatchHomeTabTableUIMapper matchHomeTabTableUIMapper, MatchSquadMapper squadMapper, BroadcastWidgetUIMapper broadcastWidgetUIMapper, MatchBettingOddsMapper bettingOddsMapper, MatchFactoidsUIMapper factoidsUIMapper, MatchContentFeedMapper contentFeedMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchScreenUIMapper(penaltyShootoutMapper, meetingsHistoryUIMapper, eventsUIMapper, statisticsMapper, teamsInformationUIMapper, aboutMatchUIMapper, matchHomeTabTableUIMapper, squadMapper, broadcastWidgetUIMapper, bettingOddsMapper, factoidsUIMapper, contentFeedMapper));
    }

    @Override
    public MatchHomeStateMapper get() {
        // Evaluates all twelve provider get calls left to right before the module runs. A failure
        // in any one ends the call with no mapper built. Because nothing is cached here, each call
        // repeats the whole resolution.
        return provideMatchHomeViewMapper(this.module, this.matchNMapperProvider.get(), this.matchHMapperProvider.get(), this.matchFMapperProvider.get(), this.matchLMapperProvider.get(), this.matchBMapperProvider.get(), this.matchAMapperProvider.get(), this.matchHomeTableMapperProvider.get(), this.squadTableMapperProvider.get(), this.matchHomeMapperProvider.get(), this.matchCMapperProvider.get(), this.matchGMapperProvider.get(), this.matchEMapperProvider.get());
    }
}
