/*
 * Supplies the CommentReactionSource made by provideCommentNetworkSource from the Apollo client
 * and the comment mapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.source.CommentReactionSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider9 implements Factory {
    /**
     * A null from the module is reported as NullPointerException rather than returned.
     */
    public static CommentReactionSource provideApolloSource9(NetworkSourceFactory instance, ApolloClient apolloClient, CommentMapper commentMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommentNetworkSource(apolloClient, commentMapper));
    }
}
