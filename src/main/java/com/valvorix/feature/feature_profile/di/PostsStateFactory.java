/*
 * Dagger factory for ProfilePostsStateReducer. get() obtains a UserPostsUIMapper, the type
 * PostsMapperFactory provides, and passes it through providePostsState to the module's
 * provideProfilePostsStateReducer.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostsStateFactory implements Factory<ProfilePostsStateReducer> {
  private final FeatureProfileModule module;

  private final Provider<UserPostsUIMapper> mapperProvider;

  public PostsStateFactory(FeatureProfileModule module,
      Provider<UserPostsUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProfilePostsStateReducer get() {
    return providePostsState(module, mapperProvider.get());
  }

  public static PostsStateFactory create(FeatureProfileModule module,
      Provider<UserPostsUIMapper> mapperProvider) {
    return new PostsStateFactory(module, mapperProvider);
  }

  public static ProfilePostsStateReducer providePostsState(FeatureProfileModule module,
      UserPostsUIMapper mapper) {
    // A null return from the module is not passed on; checkNotNullFromProvides throws
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(module.provideProfilePostsStateReducer(mapper));
  }
}
