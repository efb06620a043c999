/*
 * Plain provider functions that wire the news layer. The repository is built from the network
 * source, the settings source and the result handler. Both loaders take that repository as a
 * parameter, so they share whatever instance the caller passes.
 */
package com.valvorix.common.common_bl.news.di

import com.valvorix.common.common_bl.news.data.NewsRepositoryImpl
import com.valvorix.common.common_bl.news.domain.NewsDetailLoader
import com.valvorix.common.common_bl.news.domain.NewsPageLoader
import com.valvorix.common.common_bl.news.domain.NewsRepository
import com.valvorix.common.common_bl.news.domain.impl.FootballNewsUseCaseImpl
import com.valvorix.common.common_bl.news.domain.impl.MultipleTagNewsUseCaseImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.NewsFeedSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource

class NewsModule {

    /**
     * Each call creates a new FootballNewsUseCaseImpl; this function does no caching.
     */
    fun provideNewsPageLoader(newsRepository: NewsRepository): NewsPageLoader = FootballNewsUseCaseImpl(
        repository = newsRepository,
    )

    /**
     * NewsDetailLoader is backed by MultipleTagNewsUseCaseImpl, which routes to
     * getMultipleTagNews.
     */
    fun provideNewsDetailLoader(newsRepository: NewsRepository): NewsDetailLoader = MultipleTagNewsUseCaseImpl(
        repository = newsRepository,
    )

    /**
     * The arguments go straight into the constructor, and a new instance is created on each call.
     */
    fun provideNewsRepository(
        newsFeedNetworkSource: NewsFeedSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler,
    ): NewsRepository = NewsRepositoryImpl(
        newsFeedNetworkSource = newsFeedNetworkSource,
        settingsLocalSource = settingsLocalSource,
        resultHandler = resultHandler,
    )
}
