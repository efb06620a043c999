/*
 * A Dagger component that builds the transfers feature graph from TagTransfersModule plus the
 * external TagTransfersDependencies. It injects that graph into the team and tournament transfers
 * fragments.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment
import dagger.Component

@Component(modules = [TagTransfersModule::class], dependencies = [TagTransfersDependencies::class])
abstract class TagTransfersComponent {
    abstract fun inject(fragment: TagTeamTransfersFragment)
    abstract fun inject(fragment: TagTournamentTransfersFragment)

    companion object {
        // Each call builds a new component from the given dependencies.
        // TagTransfersComponentHolder calls this to create its single shared instance.
        fun create(featureTagTransfersDependencies: TagTransfersDependencies): TagTransfersComponent {
            return TagTransfersComponentFactory.builder()
                .setDependencies(featureTagTransfersDependencies)
                .build()
        }
    }
}
