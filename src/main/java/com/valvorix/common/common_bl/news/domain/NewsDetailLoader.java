package com.valvorix.common.common_bl.news.domain;

import com.valvorix.core.core_network.models.news.MultipleTagNewsIntent;
import kotlin.coroutines.Continuation;

/**
 * Suspending detail loader keyed by a MultipleTagNewsIntent.
 */
public interface NewsDetailLoader {

    /**
     * The Object return is the result or the suspension marker per the coroutine convention.
     */
    Object loadNewsDetail(MultipleTagNewsIntent multipleTagNewsIntent, Continuation continuation);
}
