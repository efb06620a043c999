/*
 * Marker interface with one nested singleton, Empty, whose private constructor stops code outside
 * the class from creating more instances.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team;

public interface TeamTransfersEmptyHolder {
    final class Empty implements TeamTransfersEmptyHolder {
        public static final TeamTransfersEmptyHolder.Empty INSTANCE = new TeamTransfersEmptyHolder.Empty();

        private Empty() {
        }
    }
}
