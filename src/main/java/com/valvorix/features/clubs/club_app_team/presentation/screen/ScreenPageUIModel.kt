/*
 * Describes one tab page: its title, tab type and a factory that builds its fragment.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import androidx.fragment.app.Fragment

public data class ScreenPageUIModel(val title: String, val type: ClubAppTeamTabType, val fragment: Function0<Fragment>) {
    public override fun toString(): String {
        // This prints the factory function itself, so no fragment is built.
        return "ScreenPageUIModel(title=$title, type=$type, fragment=$fragment)"
    }
}
