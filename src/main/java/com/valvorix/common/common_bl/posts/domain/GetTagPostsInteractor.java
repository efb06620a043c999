package com.valvorix.common.common_bl.posts.domain;

import kotlin.coroutines.Continuation;

/**
 * Интерфейс, реализующий логику загрузки постов по тэгу
 */
public interface GetTagPostsInteractor {
    /**
     * Перезагрузка свежей страницы постов по тэгу
     * @param tagSlug - слаг тэга
     * @param offset - смещение
     * @param limit - лимит загружаемых данных
     */
    Object refreshPosts(String tagSlug, int offset, int limit, Continuation continuation);
}
