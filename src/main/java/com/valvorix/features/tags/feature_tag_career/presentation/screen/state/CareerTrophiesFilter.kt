/*
 * The two trophy filters the career screen can select, with TEAM as the default in
 * CareerScreenUIState.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

enum class CareerTrophiesFilter {
    TEAM,
    COACH
}
