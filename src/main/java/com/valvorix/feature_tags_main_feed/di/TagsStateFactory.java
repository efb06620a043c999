/*
 * Dagger factory producing TagsState. Each get() resolves a TagUIMapper, passes it to the module's
 * provideTeamInformationWidgetInjector and checks the result for null.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TagUIMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.TagsState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsStateFactory implements Factory<TagsState> {
  private final MainFeedModule component;

  /**
   * Holding a Provider rather than a mapper defers creating the mapper until get runs, once per
   * call.
   */
  private final Provider<TagUIMapper> providerProvider;

  public TagsStateFactory(MainFeedModule component, Provider<TagUIMapper> providerProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
  }

  @Override
  public TagsState get() {
    return provideTagsState(component, providerProvider.get());
  }

  public static TagsStateFactory create(MainFeedModule component,
      Provider<TagUIMapper> providerProvider) {
    return new TagsStateFactory(component, providerProvider);
  }

  public static TagsState provideTagsState(MainFeedModule component,
      TagUIMapper provider) {
    // The Preconditions check turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.provideTeamInformationWidgetInjector(provider));
  }
}
