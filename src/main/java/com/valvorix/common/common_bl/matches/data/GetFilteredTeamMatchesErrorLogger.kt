/*
 * Implements (Throwable) -> Unit by delegating to a lambda that calls Logger.logError.
 */
package com.valvorix.common.common_bl.matches.data

import com.valvorix.common.common_utils.logger.Logger

internal class GetFilteredTeamMatchesErrorLogger :
    (Throwable) -> Unit by { error -> Logger.logError(error) }
