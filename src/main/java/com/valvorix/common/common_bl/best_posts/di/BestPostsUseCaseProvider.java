/*
 * Contract for getting a best-posts use case from a component.
 */
package com.valvorix.common.common_bl.best_posts.di;

import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase;

public interface BestPostsUseCaseProvider {

    BestPostsUseCase provideBestPostsUseCase();
}
