/*
 * Creates the CommentsPageSource through NetworkSourceFactory.provideCommentsNetworkSource, wiring
 * in the ApolloClient, a ProgressFlagMapper and the CommentMapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.mapper.ProgressFlagMapper;
import com.valvorix.core.core_network.source.CommentsPageSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommentsPageSourceProviderModule implements Factory {
    public static CommentsPageSource provideCommentsPageSource(NetworkSourceFactory module, ApolloClient apolloClient, ProgressFlagMapper progressFlagMapper, CommentMapper commentMapper) {
        // The client goes first, then the ProgressFlagMapper, then the CommentMapper, in parameter
        // order; a null source from the factory throws.
        return Preconditions.checkNotNullFromProvides(module.provideCommentsNetworkSource(apolloClient, progressFlagMapper, commentMapper));
    }
}
