/*
 * Supplies a TournamentTransfersFilterUIController through the static
 * provideTournamentFilterController. That method calls the module's
 * provideTournamentFilterUIController and throws a NullPointerException if it returns null. The
 * class is abstract and holds no state.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TournamentTransfersFilterUIController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentFilterControllerProvider implements Factory<TournamentTransfersFilterUIController> {
    public static TournamentTransfersFilterUIController provideTournamentFilterController(
            TagTransfersModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentFilterUIController());
    }
}
