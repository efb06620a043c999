/*
 * Builds the web editor URL used to create or edit a post. The language value from the
 * repository's readCurrentDraft is mapped to a site by app type, and the post id is appended when
 * one is given. A failed read passes through as the failing OperationResult. The URL-building step
 * runs inside resultHandler.handle, and that includes the network call made by fetchIntUrl.
 */
package com.valvorix.feature_post_editor.presentation.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.feature_post_editor.presentation.domain.DraftReader
import com.valvorix.feature_post_editor.presentation.domain.DraftRepository

class GetEditorUrlInteractorImpl(
    private val appTypeHolder: AppTypeHolder,
    private val postEditorRepository: DraftRepository,
    private val resultHandler: ResultHandler
) : DraftReader {
    override suspend fun readDraft(editingPostId: String): OperationResult<String> {
        return postEditorRepository
            .readCurrentDraft()
            .flatMapSuspend {
                resultHandler.handle {
                    when (appTypeHolder.appType) {
                        AppType.VALVORIX_BY -> getBlogUrlBy(it)
                        AppType.VALVORIX_UA,
                        AppType.FOOTBALL_UA,
                        AppType.SHAKHTAR,
                        AppType.DYNAMO_KYIV -> getBlogUrlUa(it)
                        else -> fetchIntUrl(it)
                    }
                }
            }
            .map { if (editingPostId.isEmpty()) it else "$it/$editingPostId" }
    }

    /**
     * Only LanguageValue.BE gets the /be path; every other language falls to the default path.
     */
    private fun getBlogUrlBy(value: LanguageValue): String = if (value == LanguageValue.BE) {
        "https://by.portal.example/be/blogs/create-post-mobile"
    } else {
        "https://by.portal.example/blogs/create-post-mobile/"
    }

    private suspend fun fetchIntUrl(value: LanguageValue): String {
        // The club segment is whatever saveDraft returns for the app type's teamTagId; getOrThrow
        // throws on failure, and the exception leaves through the handle block.
        return "https://portal.example/${value.languageCode}/clubs/${postEditorRepository.saveDraft(appTypeHolder.appType.teamTagId).getOrThrow()}/" +
            "blogs/create-post-mobile/"
    }

    /**
     * Only LanguageValue.UK adds the /uk prefix; other languages get the unprefixed path.
     */
    private fun getBlogUrlUa(value: LanguageValue): String = if (value == LanguageValue.UK) {
        "https://ua.portal.example/uk/blogs/create-post-mobile/"
    } else {
        "https://ua.portal.example/blogs/create-post-mobile/"
    }
}
