/*
 * Creates the TransferSource via NetworkSourceFactory.provideTagInformationNetworkSource from the
 * ApolloClient, a LineUpMapper2, a LanguageMapper and a TagFragmentMapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.LineUpMapper2;
import com.valvorix.core.core_network.mapper.TagFragmentMapper;
import com.valvorix.core.core_network.source.TransferSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransferSourceProviderModule implements Factory {
    public static TransferSource provideTransferSource(NetworkSourceFactory module, ApolloClient apolloClient, LineUpMapper2 lineUpMapper2, LanguageMapper languageMapper, TagFragmentMapper tagFragmentMapper) {
        // TagFragmentMapperProviderModule returns the TagFragmentMapper type used here; arguments
        // keep their order, and a null source throws.
        return Preconditions.checkNotNullFromProvides(module.provideTagInformationNetworkSource(apolloClient, lineUpMapper2, languageMapper, tagFragmentMapper));
    }
}
