/*
 * Supplies a fresh random version-4 UUID string on each call.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import java.util.UUID

internal object RandomUuidProvider : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
