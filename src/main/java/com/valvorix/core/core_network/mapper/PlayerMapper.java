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
                String id = injury.getId();
                String name = injury.getName();
                String description = injury.getDescription();
                int startTime = injury.getStartTime();
                int endTime = injury.getEndTime();
                GetPlayerInjuriesQuery.Player player = injury.getPlayer();
                GetPlayerInjuriesQuery.Avatar avatar;
                String avatarUrl;
                // Either a missing player or a missing avatar leaves the URL null.
                if (player != null && (avatar = player.getAvatar()) != null) {
                    avatarUrl = avatar.getUrl();
                } else {
                    avatarUrl = null;
                }
                // A null avatar URL is replaced by an empty string, so PlayerInjury always gets a
                // non-null URL.
                if (avatarUrl == null) {
                    avatarUrl = "";
                }
                // Argument order differs from the read order: times come before name and
                // description.
                players.add(new PlayerInjury(id, startTime, endTime, name, description, avatarUrl));
            }
        }
        return players;
    }
}
