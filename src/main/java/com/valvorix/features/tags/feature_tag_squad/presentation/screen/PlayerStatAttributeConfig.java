/*
 * Singleton holding two fixed, ordered lists of player stat attributes: a full catalogue of thirty
 * entries and a default selection of five drawn from it. Both lists are built once in static
 * initializers and the getters return those same instances, so every caller shares one list
 * object. Kotlin's listOf gives read-only lists, so a caller that edits a selection needs its own
 * copy.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen;

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class PlayerStatAttributeConfig {
    public static final PlayerStatAttributeConfig INSTANCE = new PlayerStatAttributeConfig();
    /**
     * This order is the order callers receive: goals, assists and their sum come first, and clean
     * sheet, goals conceded, saves and high claims come last.
     */
    private static final List allAttributes = CollectionsKt.listOf(PlayerStatAttribute.TOTAL_GOALS, PlayerStatAttribute.TOTAL_ASSISTS, PlayerStatAttribute.GOALS_AND_ASSISTS, PlayerStatAttribute.TOTAL_YELLOW_CARD, PlayerStatAttribute.TOTAL_RED_CARD, PlayerStatAttribute.TOTAL_ATT_ASSIST, PlayerStatAttribute.TOTAL_MINS_PLAYED, PlayerStatAttribute.TOTAL_ATT_PEN_GOAL, PlayerStatAttribute.TOTAL_ATT_FREE_KICK_GOAL, PlayerStatAttribute.TOTAL_SCORING_ATT, PlayerStatAttribute.TOTAL_WON_CONTEST, PlayerStatAttribute.ACCURATE_PASSES_PCT, PlayerStatAttribute.TOTAL_ACCURATE_CROSS, PlayerStatAttribute.TOTAL_ACCURATE_FWD_ZONE_PASS, PlayerStatAttribute.TOTAL_WON_TACKLE, PlayerStatAttribute.TOTAL_CHALLENGE_LOST, PlayerStatAttribute.TOTAL_DUELS_WON, PlayerStatAttribute.TOTAL_DUELS_LOST, PlayerStatAttribute.TOTAL_ACCURATE_LONG_BALLS, PlayerStatAttribute.TOTAL_WAS_FOULED, PlayerStatAttribute.TOTAL_FOULS, PlayerStatAttribute.TOTAL_OFFSIDE, PlayerStatAttribute.TOTAL_SUB_ON, PlayerStatAttribute.TOTAL_AERIAL_WON, PlayerStatAttribute.TOTAL_INTERCEPTION, PlayerStatAttribute.TOTAL_CLEARANCE, PlayerStatAttribute.TOTAL_CLEAN_SHEET, PlayerStatAttribute.TOTAL_GOALS_CONCEDED, PlayerStatAttribute.TOTAL_SAVES, PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM);
    /**
     * Each default also appears in allAttributes but in a different order: clean sheet is third
     * here and twenty-seventh in the full list.
     */
    private static final List defaultAttributes = CollectionsKt.listOf(PlayerStatAttribute.TOTAL_GOALS, PlayerStatAttribute.TOTAL_ASSISTS, PlayerStatAttribute.TOTAL_CLEAN_SHEET, PlayerStatAttribute.TOTAL_DUELS_WON, PlayerStatAttribute.TOTAL_ATT_ASSIST);

    /**
     * The private constructor leaves INSTANCE as the only object.
     */
    private PlayerStatAttributeConfig() {
    }

    public final List<PlayerStatAttribute> getAllAttributes() {
        return allAttributes;
    }

    public final List<PlayerStatAttribute> getDefaultAttributes() {
        return defaultAttributes;
    }
}
