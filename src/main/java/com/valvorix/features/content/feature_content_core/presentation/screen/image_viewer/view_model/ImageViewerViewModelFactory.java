package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Hands the Provider objects themselves to the ViewModel instead of resolved values, so the
 * ViewModel decides when and whether to call get().
 */
public final class ImageViewerViewModelFactory implements Factory<ImageViewerViewModel> {
  private final Provider interactorProvider;

  private final Provider dispatcherProvider;

  public ImageViewerViewModelFactory(Provider interactorProvider,
      Provider dispatcherProvider) {
    this.interactorProvider = interactorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ImageViewerViewModel get() {
    return provideViewModel(interactorProvider, dispatcherProvider);
  }

  public static ImageViewerViewModelFactory create(
      Provider interactorProvider,
      Provider dispatcherProvider) {
    return new ImageViewerViewModelFactory(interactorProvider, dispatcherProvider);
  }

  /**
   * Builds a new ImageViewerViewModel on every call with no null check, because it calls the
   * constructor directly instead of a module method.
   */
  public static ImageViewerViewModel provideViewModel(
      Provider interactorProvider,
      Provider dispatcherProvider) {
    return new ImageViewerViewModel(interactorProvider, dispatcherProvider);
  }
}
