/*
 * Supplies the chat feature with the collaborators ChatDependencies asks for. Chat repositories
 * come from chatsUseCaseProvider, ad use cases from adsComponent, and report and content use cases
 * from adminComponent. Shared services such as the event mediator, resource manager and app type
 * holder come from appComponent. Every getter forwards on each call and caches nothing. The one
 * exception wraps the admin content use case in a new StatusUseCase object, so the chat feature
 * calls it through the status interface.
 */
package com.valvorix.common.common_main.di.application_modules

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase
import com.valvorix.common.common_bl.chats.di.ChatsUseCaseProvider
import com.valvorix.common.common_bl.chats.domen.ChatMessagesUseCase
import com.valvorix.common.common_bl.chats.domen.ChatsMessagesRepository
import com.valvorix.common.common_bl.chats.domen.ChatsReadRepository
import com.valvorix.common.common_bl.chats.domen.ChatsRepository2
import com.valvorix.common.common_bl.chats.domen.ChatsSettings
import com.valvorix.common.common_bl.chats.domen.ChatsSubscription
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_chat.di.ChatDependencies

/**
 * The internal constructor lets only code in this module build it, and all eight components must
 * exist beforehand.
 */
class ChatDependenciesImpl internal constructor(
    private val analyticsFeatureApi: AnalyticsFeatureApi,
    private val navigationApi: NavigationApi,
    private val appComponent: AppComponent,
    private val chatsUseCaseProvider: ChatsUseCaseProvider,
    private val userProvider: UserProvider,
    private val adsComponent: AdsComponent,
    private val complaintsInteractorProvider: ComplaintsInteractorProvider,
    private val adminComponent: AdminComponent
) : ChatDependencies {

    override fun getAnalytics(): AnalyticsTracker =
        analyticsFeatureApi.getAnalyticsTracker()
    override fun getUserRepository(): UserStatsFetcher =
        userProvider.getUserLoader()
    /**
     * The six chat getters map one to one onto six chatsUseCaseProvider methods. Each compiles
     * only while the provider method's return type is the type declared here, so changing one of
     * those methods breaks its getter at compile time.
     */
    override fun getChatsSubscription(): ChatsSubscription =
        chatsUseCaseProvider.getSearchChatsUseCase()
    override fun getChatsRepository(): ChatsRepository2 =
        chatsUseCaseProvider.getChatsUseCase()
    override fun getChatsSettings(): ChatsSettings =
        chatsUseCaseProvider.getUpdateChatUseCase()
    override fun getChatsInteractor(): ChatMessagesUseCase =
        chatsUseCaseProvider.getChatMessagesUseCase()
    override fun getChatsReadRepository(): ChatsReadRepository =
        chatsUseCaseProvider.getDeleteChatUseCase()
    override fun getChatsMessagesRepository(): ChatsMessagesRepository =
        chatsUseCaseProvider.getSubscribeChatsUseCase()

    override fun getComplaintsInteractor(): ComplaintsInteractor =
        complaintsInteractorProvider.getComplaintsInteractor()
    /**
     * Both ad getters read adsComponent, one typed GetAdsBlockUseCase and the other
     * GetAdsFrequencyUseCase, and the compiler ties each provider call to its declared type.
     */
    override fun getAdsBannerInteractor(): GetAdsBlockUseCase =
        adsComponent.getAdsLoadUseCase()
    override fun getAdsInteractor(): GetAdsFrequencyUseCase =
        adsComponent.getAdsBlockUseCase()
    override fun getEventMediator(): EventMediator =
        appComponent.getEventMediator()

    override fun getAdminRepository(): ReportUseCase =
        adminComponent.reportUseCase
    // The chat's StatusUseCase is its permanent ban (PermanentlyBanUser, the content use case's call),
    // not the admin status use case, which deletes a post.
    override fun getAdminUseCase(): StatusUseCase = object : StatusUseCase {
        // The return type is inferred from contentUseCase.execute, so this override compiles only
        // while that type fits StatusUseCase.execute.
        override suspend fun execute(contentId: String) = adminComponent.contentUseCase.execute(contentId)
    }

    override fun getNavigator(): NavigationApi =
        navigationApi

    /**
     * The resource manager and the app type holder come from appComponent, the same source as the
     * event mediator above.
     */
    override fun getResourceManager(): ResourceManager =
        appComponent.getResourceManager()

    override fun getAppTypeHolder(): AppTypeHolder =
        appComponent.getAppTypeHolder()
}
