/*
 * One suspending call taking two Strings, the upload address first and the image second; swapping
 * them still compiles because both are String.
 */
package com.valvorix.feature.feature_profile.domain.interactor.edit

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that uploads an image file to the given address; the result is the uploaded image's url.
 */
interface ProfileFieldUpdateInteractor {
    suspend fun updateField(uploadUrl: String, image: String): OperationResult<String>
}
