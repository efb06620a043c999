package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.features.content.feature_content_news.presentation.screen.NewsCountReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 Factory class for creating instances of the {@link NewsCountReducer} interface.
 */
public final class NewsPresenterFactory implements Factory<NewsCountReducer> {
  private final NewsModule component;

  public NewsPresenterFactory(NewsModule component) {
    this.component = component;
  }

  /**
    Provides an instance of the {@link NewsCountReducer} interface.
    @return An instance of the {@link NewsCountReducer} interface.
   */
  @Override
  public NewsCountReducer get() {
    // Takes no providers: the reducer comes from the module alone, rebuilt on each call.
    return providePresenter(component);
  }

  /**
    Creates a new instance of the {@link NewsPresenterFactory} class.

    @param component The {@link NewsModule} instance.
    @return A new instance of the {@link NewsPresenterFactory} class.
   */
  public static NewsPresenterFactory create(NewsModule component) {
    return new NewsPresenterFactory(component);
  }

  /**
    Returns an instance of the {@link NewsCountReducer} interface.

   @param instance The {@link NewsModule} instance.
    @return An instance of the {@link NewsCountReducer} interface.
   */
  public static NewsCountReducer providePresenter(NewsModule instance) {
    // Named providePresenter but returns a NewsCountReducer; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsScreen());
  }
}
