/*
 * Supplies a TeamTableStageFinder that needs no inputs. get() calls the module's
 * provideTeamTableStageFinder on every request, and this class caches nothing.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TeamTableStageFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TableMapperFactory implements Factory<TeamTableStageFinder> {
  private final FeatureTagTableModule component;

  public TableMapperFactory(FeatureTagTableModule component) {
    this.component = component;
  }

  public static TableMapperFactory create(FeatureTagTableModule component) {
    return new TableMapperFactory(component);
  }

  public static TeamTableStageFinder provideTableMapper(FeatureTagTableModule component) {
    // The non-null check turns a null result from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideTeamTableStageFinder());
  }

  @Override
  public TeamTableStageFinder get() {
    return provideTableMapper(component);
  }
}
