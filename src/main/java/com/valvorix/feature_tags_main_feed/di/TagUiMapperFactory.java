/*
 * Dagger factory producing a TagUIMapper from the ResourceManager its provider yields; it calls
 * the module's provideTeamInformationUIMapper on each get().
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TagUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagUiMapperFactory implements Factory<TagUIMapper> {
  private final MainFeedModule component;

  private final Provider<ResourceManager> providerProvider;

  public TagUiMapperFactory(MainFeedModule component,
      Provider<ResourceManager> providerProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
  }

  @Override
  public TagUIMapper get() {
    return provideTagUiMapper(component, providerProvider.get());
  }

  public static TagUiMapperFactory create(MainFeedModule component,
      Provider<ResourceManager> providerProvider) {
    // create only stores the module and the provider; nothing is resolved until get is called.
    return new TagUiMapperFactory(component, providerProvider);
  }

  public static TagUIMapper provideTagUiMapper(MainFeedModule component,
      ResourceManager provider) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // mapper's users.
    return Preconditions.checkNotNullFromProvides(component.provideTeamInformationUIMapper(provider));
  }
}
