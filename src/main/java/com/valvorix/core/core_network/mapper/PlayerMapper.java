package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.player.PlayerInjury;
import com.valvorix.core.core_network.GetPlayerInjuriesQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps GetPlayerInjuriesQuery.Injury → PlayerInjury (domain model).
 */
public final class PlayerMapper {

    /**
     * Maps raw Injury objects from the query response to domain [PlayerInjury] models.
     * Returns null if input list is null.
     */
    @org.jetbrains.annotations.Nullable()
    public final List<PlayerInjury> toPlayers(@org.jetbrains.annotations.Nullable()
    List<GetPlayerInjuriesQuery.Injury> $this$toPlayers) {
        // Null input yields null, while an empty list yields an empty list.
        ArrayList<PlayerInjury> players = null;
        if ($this$toPlayers != null) {
            Iterable<GetPlayerInjuriesQuery.Injury> injuries = $this$toPlayers;
            // Presizes the list to the input size, falling back to 10 for iterables without a
            // known size.
            players = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(injuries, 10));
            for (GetPlayerInjuriesQuery.Injury injury : injuries) {
                String type = injury.getType();
                int days = injury.getDays();
                int games = injury.getGames();
                String startDate = injury.getStartDate();
                String endDate = injury.getEndDate();
                GetPlayerInjuriesQuery.Team team = injury.getTeam();
                // A missing team leaves the logo empty, so PlayerInjury always gets a non-null URL.
                String teamLogo = team != null ? team.getLogo().getMain() : "";
                players.add(new PlayerInjury(type, days, games, startDate, endDate, teamLogo));
            }
        }
        return players;
    }
}
