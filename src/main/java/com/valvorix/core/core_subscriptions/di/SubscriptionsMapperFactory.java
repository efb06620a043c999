/*
 * Supplies a SubscriptionMapper by delegating to the module's provideSubscriptionsProductMapper on
 * every get, with no caching; a null return makes checkNotNullFromProvides throw
 * NullPointerException. The static provideMapper lets callers get the mapper without creating a
 * factory.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.core.core_subscriptions.mapper.SubscriptionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsMapperFactory implements Factory<SubscriptionMapper> {
  private final SubscriptionsModule module;

  public SubscriptionsMapperFactory(SubscriptionsModule module) {
    this.module = module;
  }

  public static SubscriptionsMapperFactory create(SubscriptionsModule module) {
    return new SubscriptionsMapperFactory(module);
  }

  public static SubscriptionMapper provideMapper(SubscriptionsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionsProductMapper());
  }

  @Override
  public SubscriptionMapper get() {
    return provideMapper(module);
  }
}
