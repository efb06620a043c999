/*
 * Dagger factory producing a TeamResultPositionMapper. get() resolves a ResourceManager and calls
 * the module's provideTeamRankInTournamentUIMapper, whose name differs from this factory's. The
 * static provide method works without a factory instance, taking the module and an already
 * resolved ResourceManager.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamResultPositionMapperFactory implements Factory<TeamResultPositionMapper> {
  private final MainFeedModule component;

  private final Provider<ResourceManager> providerProvider;

  public TeamResultPositionMapperFactory(MainFeedModule component,
      Provider<ResourceManager> providerProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
  }

  @Override
  public TeamResultPositionMapper get() {
    return provideTeamResultPositionMapper(component, providerProvider.get());
  }

  public static TeamResultPositionMapperFactory create(MainFeedModule component,
      Provider<ResourceManager> providerProvider) {
    return new TeamResultPositionMapperFactory(component, providerProvider);
  }

  public static TeamResultPositionMapper provideTeamResultPositionMapper(
      MainFeedModule component, ResourceManager provider) {
    // A null from the module raises NullPointerException here, so the mapper handed onward is
    // never null.
    return Preconditions.checkNotNullFromProvides(component.provideTeamRankInTournamentUIMapper(provider));
  }
}
