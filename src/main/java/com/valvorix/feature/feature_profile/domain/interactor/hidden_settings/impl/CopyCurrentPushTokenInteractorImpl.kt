/*
 * Reads the push token from SettingsRepository and, on the success path, puts it on the Android
 * clipboard as plain text through the injected ClipboardManager. The chain runs in a fixed order:
 * read, filter, copy, then drop the value. Callers therefore learn only whether the whole chain
 * succeeded, never the token itself.
 */
package com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl

import android.content.ClipData
import android.content.ClipboardManager
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.toUnit
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsLoadInteractor
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

class CopyCurrentPushTokenInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val clipboardManager: ClipboardManager,
) : HiddenSettingsLoadInteractor {

    override suspend fun loadHiddenSettings(): OperationResult<Unit> =
        settingsRepository.getPushToken()
            .filter { token -> token.isBlank() }
            .onSuccessSuspend { token ->
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", token))
            }.toUnit()
}
