package com.valvorix.features.feature_tournaments.domain;

import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType;

/**
 * Navigation actions the tournaments screens ask for, keyed by id, by group type or by both with a
 * title.
 */
public interface TournamentNavigator {
    void openGroupType(TournamentGroupType tournamentGroupType);

    void openSeason(String id);

    void openTournament(String id);

    void openTournamentGroup(String id, TournamentGroupType tournamentGroupType, String title);
}
