/*
 * Dagger factory for ClubFeedPostsStateReducer, the one state factory here with two inputs: get()
 * pulls a ClubFeedPostsUiMapper and a PostsFeedFilterMapper from separate providers, casts both
 * and passes them to the module's provideClubFeedPostsStateMapper. checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper;
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsUiMapper;
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsStateFactory implements Factory {
  private final ClubFeedModule module;

  private final Provider postsMapperProvider;

  private final Provider postsFeedMapperProvider;

  public PostsStateFactory(ClubFeedModule module, Provider postsMapperProvider,
      Provider postsFeedMapperProvider) {
    this.module = module;
    this.postsMapperProvider = postsMapperProvider;
    this.postsFeedMapperProvider = postsFeedMapperProvider;
  }

  public static ClubFeedPostsStateReducer providePostsState(ClubFeedModule instance,
      ClubFeedPostsUiMapper mapper, PostsFeedFilterMapper postsFeedMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedPostsStateMapper(mapper, postsFeedMapper));
  }

  public static PostsStateFactory create(ClubFeedModule module, Provider postsMapperProvider,
      Provider postsFeedMapperProvider) {
    return new PostsStateFactory(module, postsMapperProvider, postsFeedMapperProvider);
  }

  @Override
  public ClubFeedPostsStateReducer get() {
    // Java evaluates arguments left to right, so postsMapperProvider is read first; if both
    // providers are unscoped, the filter mapper passed here may not be the one inside the posts
    // mapper.
    return providePostsState(module, (ClubFeedPostsUiMapper) postsMapperProvider.get(), (PostsFeedFilterMapper) postsFeedMapperProvider.get());
  }
}
