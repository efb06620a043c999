package com.valvorix.features.feed.feature_feed_post.domain.repository;

import kotlin.coroutines.Continuation;

public interface PostsSettingsRepository {
    Object loadSavedSports(Continuation continuation);
}
