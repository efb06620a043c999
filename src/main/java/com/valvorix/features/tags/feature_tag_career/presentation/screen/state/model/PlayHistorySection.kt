/*
 * Names the three play history sections: club, national team and manager.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model

enum class PlayHistorySection {
    CLUB,
    NATIONAL_TEAM,
    MANAGER
}
