/*
 * Returns a Flow of content data for a news id; the language code argument may be null.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.news

import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import kotlinx.coroutines.flow.Flow

interface NewsInteractor {
    fun reloadData(newsId: String, langCode: String?): Flow<ContentDataModel>
}
