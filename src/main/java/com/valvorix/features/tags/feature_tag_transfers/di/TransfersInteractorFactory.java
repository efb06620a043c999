/*
 * Supplies TransfersInteractor by passing a NewsDetailLoader from its provider into the module's
 * provideTransfersInteractor and null-checking what comes back.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_bl.news.domain.NewsDetailLoader;
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.TransfersInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransfersInteractorFactory implements Factory<TransfersInteractor> {
  private final TagTransfersModule module;

  private final Provider<NewsDetailLoader> newsLoaderProvider;

  public TransfersInteractorFactory(TagTransfersModule module,
      Provider<NewsDetailLoader> newsLoaderProvider) {
    this.module = module;
    this.newsLoaderProvider = newsLoaderProvider;
  }

  @Override
  public TransfersInteractor get() {
    // Both screens' view model factories receive this factory as their interactor provider. Each
    // get() asks for a loader again and makes a new module call.
    return provideInteractor(module, newsLoaderProvider.get());
  }

  public static TransfersInteractorFactory create(TagTransfersModule module,
      Provider<NewsDetailLoader> newsLoaderProvider) {
    return new TransfersInteractorFactory(module, newsLoaderProvider);
  }

  public static TransfersInteractor provideInteractor(TagTransfersModule instance,
      NewsDetailLoader newsLoader) {
    // A null interactor from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersInteractor(newsLoader));
  }
}
