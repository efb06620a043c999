/*
 * Each call returns a newly generated random UUID as a string.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import java.util.UUID

internal object ProfilePostsViewModelSelfNotificationsFilterClosure2 : () -> String {

    override fun invoke(): String = UUID.randomUUID().toString()
}
