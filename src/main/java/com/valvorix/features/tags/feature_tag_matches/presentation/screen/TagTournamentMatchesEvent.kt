/*
 * Events the tournament matches screen emits; ShareAction carries the link to share.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen

sealed interface TagTournamentMatchesEvent {
    class ShareAction(val link: String) : TagTournamentMatchesEvent
}
