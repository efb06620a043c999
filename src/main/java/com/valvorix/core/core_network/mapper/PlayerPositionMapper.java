/*
 * Converts a player positions fragment into a list of domain positions, each pairing a lineup
 * position, a side and a times-played count. The public list method walks the fragment's entries
 * and hands each one to a private per-entry mapper. That mapper translates the two network enums
 * through their own switch helpers and drops the entry when either one yields null. A null
 * fragment or a null position list gives an empty list, never null.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.player.PlayerPosition;
import com.valvorix.common.common_models.domain.player.PlayerPositionSide;
import com.valvorix.common.common_models.domain.player.Position;
import com.valvorix.core.core_network.fragment.PlayerPositionFragment;
import com.valvorix.core.core_network.type.PositionLineup;
import com.valvorix.core.core_network.type.PositionSide;

import java.util.ArrayList;
import java.util.List;

public final class PlayerPositionMapper {

    /**
     * Returns null for a null entry, or when the lineup position or the side has no domain
     * counterpart, so the caller can filter the entry out.
     */
    private final PlayerPosition toPlayerPosition(PlayerPositionFragment.Position $this$toPlayerPosition) {
        PlayerPosition playerPosition = null;
        if ($this$toPlayerPosition != null) {
            Position position = toPosition($this$toPlayerPosition.getPosition());
            PlayerPositionSide side = toPositionSide($this$toPlayerPosition.getPositionSide());
            if (position != null && side != null) {
                playerPosition = new PlayerPosition(position, side, $this$toPlayerPosition.getPositionTimesPlayed());
            }
        }
        return playerPosition;
    }

    private final Position toPosition(PositionLineup $this$toPosition) {
        Position position;
        switch ($this$toPosition) {
            case ATTACKING_MIDFIELDER:
                position = Position.ATTACKING_MIDFIELDER;
                break;
            case DEFENDER:
                position = Position.DEFENDER;
                break;
            case DEFENSIVE_MIDFIELDER:
                position = Position.DEFENSIVE_MIDFIELDER;
                break;
            case WINGER:
                position = Position.WINGER;
                break;
            case STRIKER:
                position = Position.STRIKER;
                break;
            case MIDFIELDER:
                position = Position.MIDFIELDER;
                break;
            case GOALKEEPER:
                position = Position.GOALKEEPER;
                break;
            // Any lineup value not listed above maps to null, which makes toPlayerPosition discard
            // the whole entry.
            default:
                position = null;
                break;
        }
        return position;
    }

    private final PlayerPositionSide toPositionSide(PositionSide $this$toPositionSide) {
        PlayerPositionSide side;
        switch ($this$toPositionSide) {
            case CENTRE:
                side = PlayerPositionSide.CENTRE;
                break;
            case LEFT:
                side = PlayerPositionSide.LEFT;
                break;
            case RIGHT:
                side = PlayerPositionSide.RIGHT;
                break;
            case CENTRE_RIGHT:
                side = PlayerPositionSide.CENTRE_RIGHT;
                break;
            case LEFT_CENTRE:
                side = PlayerPositionSide.LEFT_CENTRE;
                break;
            // Any side value not listed above maps to null, so the entry is dropped even when its
            // position maps cleanly.
            default:
                side = null;
                break;
        }
        return side;
    }

    @org.jetbrains.annotations.NotNull()
    public final List<PlayerPosition> toPlayerPositions(@org.jetbrains.annotations.Nullable()
    PlayerPositionFragment $this$toPlayerPositions) {
        List<PlayerPositionFragment.Position> positions;
        List<PlayerPosition> result;
        // The assignment inside the condition reads the position list only once; a null fragment
        // or a null list falls through to the else branch.
        if ($this$toPlayerPositions != null && (positions = $this$toPlayerPositions.getPositions()) != null) {
            result = new ArrayList<>();
            for (PlayerPositionFragment.Position item : positions) {
                PlayerPosition mapped = toPlayerPosition(item);
                if (mapped != null) {
                    result.add(mapped);
                }
            }
        } else {
            result = null;
        }
        // A null result is swapped for Kotlin's empty list, so callers always get a non-null list;
        // for example, three entries with one unmapped side give a list of two.
        return result == null ? kotlin.collections.CollectionsKt.emptyList() : result;
    }
}
