/*
 * Produces a RenderItemsCombiner from CareerModule.provideRenderItemsCombiner, which takes no
 * other input, so get just calls the static provideScreen with the stored module; a null result
 * throws NullPointerException.
 */
package com.valvorix.features.tags.feature_tag_career.di;

import com.valvorix.features.tags.feature_tag_career.presentation.screen.RenderItemsCombiner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CareerScreenProvider implements Factory<RenderItemsCombiner> {
  private final CareerModule module;

  public CareerScreenProvider(CareerModule module) {
    this.module = module;
  }

  public static RenderItemsCombiner provideScreen(CareerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRenderItemsCombiner());
  }

  public static CareerScreenProvider create(CareerModule module) {
    return new CareerScreenProvider(module);
  }

  @Override
  public RenderItemsCombiner get() {
    return provideScreen(module);
  }
}
