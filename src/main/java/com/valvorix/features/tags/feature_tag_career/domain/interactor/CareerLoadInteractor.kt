/*
 * loadCareer takes a person id and suspends until the assembled CareerData arrives, wrapped in
 * OperationResult.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.tags.feature_tag_career.domain.models.CareerData

/** Loads a person's career in the current language, with the advertisement shown among it. */
interface CareerLoadInteractor {
    suspend fun loadCareer(id: String): OperationResult<CareerData>
}
