package com.valvorix.features.feature_tournaments.domain.data_holder;

import java.util.List;

/**
 * In-memory holder of tournaments and selected groups; saveTournaments stores both lists together.
 */
public interface TournamentsDataHolder {
    void clear();

    List getSelectedGroups();

    List getTournaments();

    void saveTournaments(List tournaments, List selectedGroups);
}
