/*
 * Holds the fixed, ordered lists of player and team statistic attributes for the tournament
 * statistics screen, exposed through one shared INSTANCE. The static initializer builds both lists
 * once when the class is loaded, and the getters hand out those same list objects on every call.
 * The class is package-private, so only this state package can reach it.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state;

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute;
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class TournamentStatAttributes {
    /**
     * INSTANCE is created before the static block fills the lists, but the constructor is empty
     * and reads nothing. By the time any caller gets INSTANCE, class initialization has finished
     * and both lists are set.
     */
    public static final TournamentStatAttributes INSTANCE = new TournamentStatAttributes();
    /**
     * Declared as raw List, so the getters return them as typed lists through an unchecked
     * conversion.
     */
    private static final List playerStatAttributes;
    private static final List teamStatAttributes;

    private TournamentStatAttributes() {
    }

    /**
     * Returns the same list object every time, so every caller sees one shared list in the order
     * set below.
     */
    public final List<PlayerStatAttribute> getPlayerStatAttributes() {
        return playerStatAttributes;
    }

    public final List<TeamStatAttribute> getTeamStatAttributes() {
        return teamStatAttributes;
    }

    static {
        // Thirty player attributes. Their order here is the order callers receive, starting with
        // TOTAL_GOALS and ending with TOTAL_GOOD_HIGH_CLAIM.
        playerStatAttributes = CollectionsKt.listOf(new PlayerStatAttribute[]{PlayerStatAttribute.TOTAL_GOALS, PlayerStatAttribute.TOTAL_ASSISTS, PlayerStatAttribute.GOALS_AND_ASSISTS, PlayerStatAttribute.TOTAL_YELLOW_CARD, PlayerStatAttribute.TOTAL_RED_CARD, PlayerStatAttribute.TOTAL_ATT_ASSIST, PlayerStatAttribute.TOTAL_MINS_PLAYED, PlayerStatAttribute.TOTAL_ATT_PEN_GOAL, PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL, PlayerStatAttribute.TOTAL_SCORING_ATT, PlayerStatAttribute.TOTAL_WON_CONTEST, PlayerStatAttribute.ACCURATE_PASSES_PCT, PlayerStatAttribute.TOTAL_ACCURATE_CROSS, PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS, PlayerStatAttribute.TOTAL_WON_TACKLE, PlayerStatAttribute.TOTAL_CHALLENGE_LOST, PlayerStatAttribute.TOTAL_DUELS_WON, PlayerStatAttribute.TOTAL_DUELS_LOST, PlayerStatAttribute.TOTAL_ACCURATE_LONG_BALLS, PlayerStatAttribute.TOTAL_WAS_FOULED, PlayerStatAttribute.TOTAL_FOULS, PlayerStatAttribute.TOTAL_OFFSIDE, PlayerStatAttribute.TOTAL_SUB_ON, PlayerStatAttribute.TOTAL_AERIAL_WON, PlayerStatAttribute.TOTAL_INTERCEPTION, PlayerStatAttribute.TOTAL_CLEARANCE, PlayerStatAttribute.TOTAL_CLEAN_SHEET, PlayerStatAttribute.TOTAL_GOALS_CONCEDED, PlayerStatAttribute.TOTAL_SAVES, PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM});
        // Twelve team attributes, again in exactly the listed order.
        teamStatAttributes = CollectionsKt.listOf(new TeamStatAttribute[]{TeamStatAttribute.TOTAL_GOALS, TeamStatAttribute.TOTAL_YELLOW_CARD, TeamStatAttribute.TOTAL_RED_CARD, TeamStatAttribute.TOTAL_CLEAN_SHEET, TeamStatAttribute.TOTAL_PASS, TeamStatAttribute.TOTAL_WAS_FOULED, TeamStatAttribute.TOTAL_CROSS, TeamStatAttribute.TOTAL_TOUCHES_IN_OPPOSITION_BOX, TeamStatAttribute.TOTAL_ATTEMPTS_CONCEDED, TeamStatAttribute.TOTAL_GOALS_CONCEDED, TeamStatAttribute.TOTAL_OFFSIDE, TeamStatAttribute.TOTAL_FOULS});
    }
}
