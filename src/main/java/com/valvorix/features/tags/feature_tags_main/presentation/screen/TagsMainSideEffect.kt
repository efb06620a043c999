/*
 * Sealed, so a when over the events can be exhaustive. Only ShareLink carries data, and each tab
 * event is a single object with no fields.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

/**
 * One-off events of the tag screen: share a link, or switch to one of the tabs.
 */
sealed class TagsMainSideEffect {
    data class ShareLink(val text: String) : TagsMainSideEffect()
    data object OpenStatisticEvent : TagsMainSideEffect()
    data object OpenSquadEvent : TagsMainSideEffect()
    data object OpenTableEvent : TagsMainSideEffect()
    data object OpenCalendarEvent : TagsMainSideEffect()
    data object OpenCareerEvent : TagsMainSideEffect()
    data object OpenTransfersEvent : TagsMainSideEffect()
}
