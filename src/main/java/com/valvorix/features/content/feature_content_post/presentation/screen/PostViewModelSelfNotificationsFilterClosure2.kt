/*
 * Produces a freshly generated random UUID string each time it is invoked.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import java.util.UUID

internal object PostViewModelSelfNotificationsFilterClosure2 : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
