/*
 * Produces the FeedCommentsMapper through MapperModule.provideCommentsSectionMapper, which
 * composes the CommonMapper with the CommentMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.FeedCommentsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedCommentsMapperProviderModule implements Factory {
    public static FeedCommentsMapper provideFeedCommentsMapper(MapperModule component, CommonMapper commonMapper, CommentMapper commentMapper) {
        // A null result throws, so callers of this helper can rely on a non-null mapper.
        return Preconditions.checkNotNullFromProvides(component.provideCommentsSectionMapper(commonMapper, commentMapper));
    }
}
