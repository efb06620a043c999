/*
 * Returns a newly generated random UUID string on every call.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import java.util.UUID

internal object BlogViewModelSelfNotificationsFilterClosure2 : () -> String {

    override fun invoke(): String = UUID.randomUUID().toString()
}
