/*
 * One-shot match header effects; the only variant carries a share link string.
 */
package com.valvorix.features.match.feature_match_header.presentation.state

sealed interface MatchHeaderEffect {

    class ShareLinkEffect(
        val link: String
    ) : MatchHeaderEffect
}
