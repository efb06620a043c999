/*
 * Implements TournamentNavigator purely by reporting analytics: each navigation call becomes one
 * screen or event record on the injected AnalyticsTracker, and nothing else happens here.
 * Selecting a tournament or a group type is sent as an event. Opening a group or a season is sent
 * as a screen built from the sport id.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CountryTournamentsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.CountryTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToSelectedTournamentsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToTournamentAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.InternationalTournamentsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.InternationalTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.NationalTeamTournamentsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.NationalTeamTournamentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentsScreenAnalytics
import com.valvorix.features.feature_tournaments.domain.TournamentNavigator
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType

class TournamentsAnalyticsReporter(
    private val analytics: AnalyticsTracker,
) : TournamentNavigator {

    override fun openTournament(tournamentId: String) {
        analytics.trackEvent(GoToTournamentAnalyticsEvent(tournamentId = tournamentId))
    }

    /**
     * Picks the screen model by group type. Only BY_COUNTRY uses groupId, passing it as the
     * country id, while the international and national-team screens carry just the sport id. For
     * example, sport "s1" with BY_NATIONAL_TEAM records a NationalTeamTournamentsScreenAnalytics
     * for "s1" and ignores groupId.
     */
    override fun openTournamentGroup(sportId: String, groupType: TournamentGroupType, groupId: String) {
        when (groupType) {
            TournamentGroupType.BY_COUNTRY -> analytics.trackScreen(
                CountryTournamentsScreenAnalytics(
                    CountryTournamentsAnalyticsParam(
                        countryId = groupId,
                        sportId = sportId,
                    ),
                ),
            )

            TournamentGroupType.BY_CLUB_INTERNATIONAL -> analytics.trackScreen(
                InternationalTournamentsScreenAnalytics(
                    InternationalTournamentsAnalyticsParam(sportId = sportId),
                ),
            )

            TournamentGroupType.BY_NATIONAL_TEAM -> analytics.trackScreen(
                NationalTeamTournamentsScreenAnalytics(
                    NationalTeamTournamentsAnalyticsParam(sportId = sportId),
                ),
            )
        }
    }

    override fun openSeason(sportId: String) {
        analytics.trackScreen(TournamentsScreenAnalytics(sportId = sportId))
    }

    /**
     * Maps the group type to a fixed action string; for example, BY_CLUB_INTERNATIONAL sends
     * "clubs". Because this when is an expression with no else branch, any new TournamentGroupType
     * value must get a string here before the code compiles.
     */
    override fun openGroupType(groupType: TournamentGroupType) {
        analytics.trackEvent(
            GoToSelectedTournamentsAnalyticsEvent(
                action = when (groupType) {
                    TournamentGroupType.BY_COUNTRY -> "countries"
                    TournamentGroupType.BY_CLUB_INTERNATIONAL -> "clubs"
                    TournamentGroupType.BY_NATIONAL_TEAM -> "national"
                },
            ),
        )
    }
}
