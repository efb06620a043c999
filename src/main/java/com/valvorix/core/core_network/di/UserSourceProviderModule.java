/*
 * Builds the UserSource with NetworkSourceFactory.provideTagCareerNetworkSource, passing the
 * ApolloClient and five mappers: career, language, player position, player and common.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CareerMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.PlayerMapper;
import com.valvorix.core.core_network.mapper.PlayerPositionMapper;
import com.valvorix.core.core_network.source.UserSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserSourceProviderModule implements Factory {
    public static UserSource provideUserSource(NetworkSourceFactory module, ApolloClient apolloClient, CareerMapper careerMapper, LanguageMapper languageMapper, PlayerPositionMapper playerPositionMapper, PlayerMapper playerMapper, CommonMapper commonMapper) {
        // PlayerMapper and CommonMapper are the types returned by PlayerMapperProviderModule and
        // CommonMapperFactory; arguments pass through in order, and a null source throws.
        return Preconditions.checkNotNullFromProvides(module.provideTagCareerNetworkSource(apolloClient, careerMapper, languageMapper, playerPositionMapper, playerMapper, commonMapper));
    }
}
