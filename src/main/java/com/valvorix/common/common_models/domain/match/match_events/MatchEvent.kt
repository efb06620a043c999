/*
 * Implemented by FeedItem subclasses, whose id property satisfies this id too.
 */
package com.valvorix.common.common_models.domain.match.match_events

/**
 * Any match event gives an id and a description as strings.
 */
interface MatchEvent {

    val id: String

    val description: String
}
