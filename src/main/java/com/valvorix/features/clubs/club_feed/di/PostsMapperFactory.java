/*
 * Dagger factory for ClubFeedPostsUiMapper: get() takes a PostsFeedFilterMapper from its provider,
 * casts it and passes it to the module's provideClubFeedPostsUIMapper. checkNotNullFromProvides
 * rejects a null result with NullPointerException.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper;
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsMapperFactory implements Factory {
  private final ClubFeedModule module;

  /**
   * Read on every get(), so with an unscoped provider each posts mapper may wrap a different
   * filter mapper instance.
   */
  private final Provider postsFeedMapperProvider;

  public PostsMapperFactory(ClubFeedModule module, Provider postsFeedMapperProvider) {
    this.module = module;
    this.postsFeedMapperProvider = postsFeedMapperProvider;
  }

  public static PostsMapperFactory create(ClubFeedModule module, Provider postsFeedMapperProvider) {
    return new PostsMapperFactory(module, postsFeedMapperProvider);
  }

  public static ClubFeedPostsUiMapper providePostsMapper(ClubFeedModule instance,
      PostsFeedFilterMapper postsFeedMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideClubFeedPostsUIMapper(postsFeedMapper));
  }

  @Override
  public ClubFeedPostsUiMapper get() {
    return providePostsMapper(module, (PostsFeedFilterMapper) postsFeedMapperProvider.get());
  }
}
