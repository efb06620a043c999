/*
 * Supplies the ContentVoteSource made by provideAdminNetworkSource from the Apollo client and the
 * vote, common and comment mappers.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.VoteMapper;
import com.valvorix.core.core_network.source.ContentVoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider5 implements Factory {
    /**
     * The parameter order here (vote, common, comment) is the order the module call takes. A null
     * result throws NullPointerException.
     */
    public static ContentVoteSource provideApolloSource5(NetworkSourceFactory instance, ApolloClient apolloClient, VoteMapper voteMapper, CommonMapper commonMapper, CommentMapper commentMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdminNetworkSource(apolloClient, voteMapper, commonMapper, commentMapper));
    }
}
