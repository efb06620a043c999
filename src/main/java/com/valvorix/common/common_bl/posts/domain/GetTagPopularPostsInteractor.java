package com.valvorix.common.common_bl.posts.domain;

import kotlin.coroutines.Continuation;

/**
 * Интерфейс, реализующий логику загрузки популярных постов по тэгу
 */
public interface GetTagPopularPostsInteractor {

    /**
     * Загрузка очередной порции популярных постов по тэгу
     * @param tagSlug - слаг тэга
     * @param offset - смещение
     * @param limit - лимит загружаемых данных
     */
    Object loadPosts(String tagSlug, int offset, int limit, Continuation continuation);
}
