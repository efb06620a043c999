/*
 * Assembles a BlogsInteractor from a BlogRepository, a SettingsLocalSource, a UserDataSource and
 * an AdsRepository, resolved from four Providers and handed to BlogModule.provideBlogInteractor.
 * In DaggerBlogComponent the repository Provider is a BlogRepositoryFactory, so each get() here
 * also rebuilds the repository from BlogDependencies. Nothing is scoped, so two get() calls run
 * both module methods twice.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogsInteractor;
import com.valvorix.features.feature_blog.domain.repository.BlogRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlogInteractorFactory implements Factory {
    private final BlogModule module;
    /**
     * In DaggerBlogComponent this is a BlogRepositoryFactory rather than a stored repository.
     */
    private final Provider blogRepositoryProvider;
    private final Provider mainSettingsProvider;
    private final Provider userSettingsProvider;
    private final Provider adsInteractorProvider;

    public BlogInteractorFactory(BlogModule module, Provider blogRepositoryProvider, Provider mainSettingsProvider, Provider userSettingsProvider, Provider adsInteractorProvider) {
        this.module = module;
        this.blogRepositoryProvider = blogRepositoryProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.adsInteractorProvider = adsInteractorProvider;
    }

    /**
     * Applies the same not-null check that get() uses; a null BlogsInteractor throws
     * NullPointerException.
     */
    public static BlogsInteractor provideBlogsInteractor(BlogModule module, BlogRepository blogRepository, SettingsLocalSource settingsLocalSource, UserDataSource userDataSource, AdsRepository adsRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBlogInteractor(blogRepository, settingsLocalSource, userDataSource, adsRepository));
    }

    public static BlogInteractorFactory create(BlogModule module, Provider blogRepositoryProvider, Provider mainSettingsProvider, Provider userSettingsProvider, Provider adsInteractorProvider) {
        return new BlogInteractorFactory(module, blogRepositoryProvider, mainSettingsProvider, userSettingsProvider, adsInteractorProvider);
    }

    @Override
    public BlogsInteractor get() {
        // Providers are asked in parameter order, repository first; if building the repository
        // throws, settings and ads are never fetched.
        return provideBlogsInteractor(module, (BlogRepository) blogRepositoryProvider.get(), (SettingsLocalSource) mainSettingsProvider.get(), (UserDataSource) userSettingsProvider.get(), (AdsRepository) adsInteractorProvider.get());
    }
}
