/*
 * Supplies a ContentBlockerUIMapper from ContentPostModule.provideContentBlockerUIMapper without
 * needing any other inputs. A null result is turned into NullPointerException.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.features.content.feature_content_post.presentation.mapper.ContentBlockerUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostMapperFactory implements Factory<ContentBlockerUIMapper> {
  private final ContentPostModule module;

  public PostMapperFactory(ContentPostModule module) {
    this.module = module;
  }

  @Override
  public ContentBlockerUIMapper get() {
    return providePostMapper(module);
  }

  public static PostMapperFactory create(ContentPostModule module) {
    return new PostMapperFactory(module);
  }

  /**
   * Called on every get(), so this factory itself caches nothing.
   */
  public static ContentBlockerUIMapper providePostMapper(ContentPostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentBlockerUIMapper());
  }
}
