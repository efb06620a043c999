/*
 * Lists the outside objects the chat feed component needs. DaggerChatFeedComponent wraps each
 * getter in a provider that rejects null, so every getter must return a non-null value whenever
 * the component asks for it.
 */
package com.valvorix.feature_chat_feed.di;

import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase;
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.module_injector.ModuleInjector;

public interface ChatFeedDependencies extends ModuleInjector {
    NavigationApi getNavigator();

    ScreensCounter getScreensCounter();

    EventMediator getEventMediator();

    ResourceManager getResourceManager();

    /**
     * Getter names differ from their types: this one supplies the GetChatsInteractor, and
     * getUserInteractor and getDiscussionsInteractor below likewise return fetcher and count
     * interactor types.
     */
    GetChatsInteractor getChatsRepository();

    UserSettingsFetcher getUserInteractor();

    GetUnreadDiscussionsCountInteractor getDiscussionsInteractor();

    GetAdsStatusUseCase getAdsInteractor();

    AppTypeHolder getAppTypeHolder();
}
