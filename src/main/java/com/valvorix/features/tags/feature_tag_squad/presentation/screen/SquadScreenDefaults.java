/*
 * Stateless singleton with no members beyond INSTANCE; its private constructor blocks other
 * instances.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen;

public final class SquadScreenDefaults {
    public static final SquadScreenDefaults INSTANCE = new SquadScreenDefaults();

    private SquadScreenDefaults() {
    }
}
