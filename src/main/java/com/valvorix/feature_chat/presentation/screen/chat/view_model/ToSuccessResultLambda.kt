/*
 * Turns any Throwable into success(Unit), discarding the exception so callers see a successful
 * result.
 */
package com.valvorix.feature_chat.presentation.screen.chat.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.success

object ToSuccessResultLambda : (Throwable) -> OperationResult<Unit> {
	override fun invoke(it: Throwable): OperationResult<Unit> = success(Unit)
}
