/*
 * Produces the ContentReportSource via provideComplaintsNetworkSource, handing over the Apollo
 * client, the comment mapper and the complaint-status mapper.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper;
import com.valvorix.core.core_network.source.ContentReportSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApolloSourceProvider2 implements Factory {
    /**
     * checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
     * NullPointerException when it is null.
     */
    public static ContentReportSource provideApolloSource2(NetworkSourceFactory instance, ApolloClient apolloClient, CommentMapper commentMapper, ComplaintStatusMapper complaintStatusMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideComplaintsNetworkSource(apolloClient, commentMapper, complaintStatusMapper));
    }
}
