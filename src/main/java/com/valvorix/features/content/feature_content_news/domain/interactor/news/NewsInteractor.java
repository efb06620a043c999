package com.valvorix.features.content.feature_content_news.domain.interactor.news;

import kotlinx.coroutines.flow.Flow;

/**
 * Interface that represents a news interactor.
 */
public interface NewsInteractor {

    /**
     * Returns a flow with the news content.
     *
     * @param articleId the ID of the article.
     * @param newsUrl   the URL of the news.
     * @return a flow with the news content.
     */
    Flow<?> loadNews(String articleId, String newsUrl);
}
