/*
 * Function object that produces a fresh random UUID string on each call.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import java.util.UUID

internal object RandomUuidProvider : () -> String {
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}
