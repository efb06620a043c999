/*
 * Logs a stream error through Logger and ignores the collector, so nothing is emitted or rethrown.
 */
package com.valvorix.core.core_network.source.impl

import com.valvorix.common.common_utils.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class LastChatMessageErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Logger.logError(error)
    }
}
