/*
 * Offers a static helper that builds a ProfileNetworkSource through
 * NetworkSourceFactory.provideProfileNetworkSource from an ApolloClient, a UserMapper, a
 * PostsMapper and a LanguageMapper, passed in that order. If the factory returns null,
 * NullPointerException is thrown rather than a null source being returned.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.PostsMapper;
import com.valvorix.core.core_network.mapper.UserMapper;
import com.valvorix.core.core_network.source.ProfileNetworkSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileNetworkSourceProvider implements Factory {
    public static ProfileNetworkSource provideProfileNetworkSource(NetworkSourceFactory networkSourceFactory, ApolloClient apolloClient, UserMapper userMapper, PostsMapper postsMapper, LanguageMapper languageMapper) {
        return Preconditions.checkNotNullFromProvides(networkSourceFactory.provideProfileNetworkSource(apolloClient, userMapper, postsMapper, languageMapper));
    }
}
