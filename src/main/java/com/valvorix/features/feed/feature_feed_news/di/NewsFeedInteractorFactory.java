/*
 * Dagger factory that builds the NewsFeedLoader from repository and result handler providers. get
 * resolves both values, and the static method passes them to the module's
 * provideGetFirstNewsPageIdsInteractor, rejecting a null result.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedLoader;
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsFeedInteractorFactory implements Factory {

    private final NewsFeedModule module;

    /**
     * In the component this is the same repositoryProvider that NewsFeedAdsInteractorFactory uses.
     */
    private final Provider repositoryProvider;

    private final Provider resultHandlerProvider;

    public NewsFeedInteractorFactory(NewsFeedModule module, Provider repositoryProvider, Provider resultHandlerProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static NewsFeedInteractorFactory create(NewsFeedModule module, Provider repositoryProvider,
            Provider resultHandlerProvider) {

        return new NewsFeedInteractorFactory(module, repositoryProvider, resultHandlerProvider);
    }

    public static NewsFeedLoader provideNewsFeedInteractor(NewsFeedModule instance, NewsFeedRepository repository,
            ResultHandler resultHandler) {

        // Throws NullPointerException when the module returns null. Nothing is cached, so each get
        // asks the module again.
        return Preconditions.checkNotNullFromProvides(instance.provideGetFirstNewsPageIdsInteractor(repository, resultHandler));
    }

    @Override
    public NewsFeedLoader get() {

        // The cast order follows the constructor's order. With raw Provider fields, a mixed-up
        // pair fails only at runtime with ClassCastException.
        return provideNewsFeedInteractor(module,
                (NewsFeedRepository) repositoryProvider.get(),
                (ResultHandler) resultHandlerProvider.get());
    }
}
