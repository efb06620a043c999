/*
 * Holds the team screen's UI state: the unread-discussions flag, the selected tab (line-up by
 * default) and an optional sub-tab.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

public data class ClubAppTeamState(val unreadDiscussions: Boolean = false, val selectedTab: ClubAppTeamTabType = ClubAppTeamTabType.LINE_UP, val subTab: String? = null) {
    /**
     * Overridden, so this text replaces the generated data-class string in logs.
     */
    public override fun toString(): String {
        return "ClubAppTeamScreenState(unreadDiscussions=" + this.unreadDiscussions + ", selectedTab=" + this.selectedTab + ", subTab=" + this.subTab + ")"
    }
}
