/*
 * Wraps an Orbit intent as a suspending function value that takes a link, so the share handler can
 * be passed wherever a plain suspend lambda is expected.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Posts the received link as a share side effect
internal class TagsMainViewModelOnShareClickClosure1x1(
    private val intent: SimpleSyntax<TagsMainState, TagsMainSideEffect>,
) : suspend (String) -> Unit {
    override suspend fun invoke(shareLink: String) {
        intent.postSideEffect(TagsMainSideEffect.ShareLink(shareLink))
    }
}
