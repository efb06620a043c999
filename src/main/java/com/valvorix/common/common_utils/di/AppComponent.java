/*
 * Component interface listing the application-wide services that other code obtains from the
 * dependency graph, so callers see only these getters and never the module or factories behind
 * them. The component built in DaggerAppComponent serves the same getters and caches most of them
 * per component; the comments below mark the ones it does not cache.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager2;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;
import com.valvorix.common.common_utils.network.NetworkListener;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;
import com.valvorix.common.common_utils.util.TransfersUtil;

public interface AppComponent {

    AppLifecycleObserver getAppLifecycleObserver();

    AppTypeHolder getAppTypeHolder();

    ScreensCounter getScreensCounter();

    DarkModeDetector getDarkModeDetector();

    /**
     * The returned type is LanguageManager2 rather than a type matching the getter name; the
     * component caches it per component.
     */
    LanguageManager2 getLanguageHolder();

    NetworkListener getNetworkClient();

    ContentBlocker getContentBlocker();

    CoroutineScopes getCoroutineScopes();

    DispatcherProvider getDispatcherProvider();

    ResourceManager getResourceManager();

    AuthNotificationRepository getAuthNotificationRepository();

    ResultHandler getResultHandler();

    EventMediator getEventMediator();

    /**
     * Not cached by the component: each call asks the module again, passing the context and the
     * cached CoroutineScopes.
     */
    ShakeDetector getShakeDetector();

    ActivityTracker getActivitiesWatcher();

    CommentCountNotificator getCommentCountNotificator();

    ProfileUpdateNotificator getProfileUpdateNotificator();

    /**
     * Not cached by the component; each call goes straight to the module's provideDateFormatter.
     */
    DateParser getDateParser();

    /**
     * Like getDateParser, resolved on every call through UtilProvider rather than through a cached
     * provider.
     */
    TransfersUtil getUtilities();
}
