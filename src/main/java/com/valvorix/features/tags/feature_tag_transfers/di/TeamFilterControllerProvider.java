/*
 * Supplies a TeamTransfersFilterUIController by calling the module's
 * provideTeamFilterUIController; Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if that method returns null, and otherwise passes the value through.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TeamTransfersFilterUIController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TeamFilterControllerProvider implements Factory<TeamTransfersFilterUIController> {
    public static TeamTransfersFilterUIController provideTeamFilterController(TagTransfersModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTeamFilterUIController());
    }
}
