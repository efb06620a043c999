/*
 * Supplies a PersonNameUIMapper by calling the module's provideCommonUIMapper and rejecting a null
 * result; it needs no other dependency.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonMapperFactory implements Factory<PersonNameUIMapper> {
  private final FeatureTagSquadModule module;

  public CommonMapperFactory(FeatureTagSquadModule module) {
    this.module = module;
  }

  @Override
  public PersonNameUIMapper get() {
    return provideCommonMapper(module);
  }

  public static CommonMapperFactory create(FeatureTagSquadModule module) {
    return new CommonMapperFactory(module);
  }

  public static PersonNameUIMapper provideCommonMapper(FeatureTagSquadModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonUIMapper());
  }
}
