/*
 * Dagger module that wires the post editor's draft-loading and web view classes. The draft
 * repository and the DraftReader are scoped to PostEditorScope, so each component holds one of
 * each, and the reader gets that same repository. The web view controller, its script loader and
 * its parser are unscoped, so every injection creates new ones.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TransferSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.feature_post_editor.presentation.data.GetEditorUrlInteractorImpl
import com.valvorix.feature_post_editor.presentation.data.PostEditorRepositoryImpl
import com.valvorix.feature_post_editor.presentation.domain.DraftReader
import com.valvorix.feature_post_editor.presentation.domain.DraftRepository
import com.valvorix.feature_post_editor.presentation.web_view_control.WebModelParser
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewScripts
import dagger.Module
import dagger.Provides

@Module
internal class PostEditorModule2 {

    /**
     * Binds GetEditorUrlInteractorImpl as the DraftReader, taking its DraftRepository from
     * providePostEditorRepository below.
     */
    @Provides
    @PostEditorScope
    fun provideGetEditorUrlInteractor(
        appTypeHolder: AppTypeHolder,
        postEditorRepository: DraftRepository,
        resultHandler: ResultHandler
    ): DraftReader {
        return GetEditorUrlInteractorImpl(appTypeHolder, postEditorRepository, resultHandler)
    }

    /**
     * The two arguments come from provideJsLoader and provideWebModelParser, so each controller
     * gets its own fresh script loader and parser.
     */
    @Provides
    fun provideWebViewController(jsLoader: WebViewScripts, webModelParser: WebModelParser): WebViewController {
        return WebViewController(jsLoader, webModelParser)
    }

    @Provides
    fun provideJsLoader(): WebViewScripts {
        return WebViewScripts()
    }

    @Provides
    fun provideWebModelParser(): WebModelParser {
        return WebModelParser()
    }

    /**
     * Scoped, so the reader and every other consumer in one component share a single repository
     * built from the network source, local settings and result handler.
     */
    @Provides
    @PostEditorScope
    fun providePostEditorRepository(
        tagInformationNetworkSource: TransferSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler
    ): DraftRepository {
        return PostEditorRepositoryImpl(tagInformationNetworkSource, settingsLocalSource, resultHandler)
    }
}
