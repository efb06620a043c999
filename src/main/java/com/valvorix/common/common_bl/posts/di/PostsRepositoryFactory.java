/*
 * Static provider that asks a PostsModule2 for a PostsRepository built from the posts feed network
 * source, the main settings store, the user settings store and a result handler.
 * PostsComponentFactory calls it on every getter call, with each argument already null-checked.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.PostsRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PostsRepositoryFactory implements Factory<PostsRepository> {
    public static PostsRepository providePostsRepository(PostsModule2 instance,
                                                         PostsFeedNetworkSource postsRemoteSource,
                                                         SettingsLocalSource mainSettingsStore,
                                                         UserDataSource userSettingStore,
                                                         ResultHandler resultHandler) {
        // The argument order matches providePostsRepository's parameters. A null from the module
        // is turned into a NullPointerException, so no null repository reaches an interactor.
        return Preconditions.checkNotNullFromProvides(instance.providePostsRepository(postsRemoteSource, mainSettingsStore, userSettingStore, resultHandler));
    }
}
