/*
 * Builds the terms-of-service page URL for the current app type and chosen language. loadRules
 * fills the {folder} and {lang} placeholders of a template link and runs this inside
 * resultHandler.handle, which produces the returned OperationResult. The folder comes from the app
 * type checks, and the language comes from the stored settings.
 */
package com.valvorix.feature.feature_profile.domain.interactor.rules

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

internal class GetRulesUrlInteractorImpl(
    private val appTypeHolder: AppTypeHolder,
    private val settingsRepository: SettingsRepository,
    private val resultHandler: ResultHandler,
) : RulesInteractor {
    override suspend fun loadRules(): OperationResult<String> = resultHandler.handle {
        val lang = getLang()
        RULES_LINK
            .replace("{folder}", resolveFolder())
            .replace("{lang}", lang)
    }

    /**
     * The first true branch wins, so a build that is both debug and TV gets "ua". If no check
     * matches, error throws IllegalStateException inside the loadRules block.
     */
    private fun resolveFolder() =
        when {
            appTypeHolder.isDebugBuild() -> "ua"
            appTypeHolder.isTv() -> "by"
            appTypeHolder.isBeta() -> "int"
            else -> error("Unknown app type")
        }

    /**
     * When no language is stored (null), the English language code is used.
     */
    private suspend fun getLang() = settingsRepository.loadData()
        .language?.languageCode ?: LanguageValue.EN.languageCode

    private companion object {
        const val RULES_LINK = "https://legal.example/tos/{folder}/{lang}.html"
    }
}
