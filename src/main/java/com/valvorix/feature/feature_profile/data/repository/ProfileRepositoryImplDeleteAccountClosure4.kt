package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_utils.logger.Logger

/**
 * An error callback bound to the Logger passed at construction, which forwards each Throwable to
 * that instance's logError.
 */
internal class ProfileRepositoryImplDeleteAccountClosure4(
    private val receiver: Logger,
) : (Throwable) -> Unit {
    override fun invoke(p0: Throwable) {
        receiver.logError(p0)
    }
}
