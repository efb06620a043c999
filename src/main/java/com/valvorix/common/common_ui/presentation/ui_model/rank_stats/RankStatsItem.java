/*
 * Interface whose implementers must expose a string through getItemId.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats;

public interface RankStatsItem {
    String getItemId();
}
