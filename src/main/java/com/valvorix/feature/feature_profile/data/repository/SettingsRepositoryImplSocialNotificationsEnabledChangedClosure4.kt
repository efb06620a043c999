/*
 * Stateless singleton callback that passes any Throwable it receives to Logger.logError and
 * returns nothing.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

object SettingsRepositoryImplSocialNotificationsEnabledChangedClosure4 : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        Logger.logError(it)
    }
}
