/*
 * Supplies the TournamentsDataHolder from FeatureTournamentsModule and fails with a
 * NullPointerException if the module returns null. It does no caching of its own, so the component
 * wraps it in DoubleCheck to keep a single instance.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataHolderFactory implements Factory<TournamentsDataHolder> {
  private final FeatureTournamentsModule module;

  public DataHolderFactory(FeatureTournamentsModule module) {
    this.module = module;
  }

  @Override
  public TournamentsDataHolder get() {
    return provideDataHolder(module);
  }

  public static DataHolderFactory create(FeatureTournamentsModule module) {
    return new DataHolderFactory(module);
  }

  public static TournamentsDataHolder provideDataHolder(FeatureTournamentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTournamentsDataHolder());
  }
}
