/*
 * Builds the profile feature's object graph by hand: every method calls a constructor and returns
 * a new instance, and the class holds no fields, so nothing is cached between calls. Three
 * repository builders sit underneath the rest. provideDiscussionsRepository yields the
 * CommentsRepository used by the discussion interactors. provideProfileRepository yields the
 * UserProfileInteractor used by the user and edit interactors. provideSettingsRepository yields
 * the SettingsRepository used by the hidden-settings and rules interactors and by
 * provideSettingsInteractor. Dependencies arrive only as parameters, so a caller must build a
 * repository or mapper before anything that takes it, and must pass one instance to every consumer
 * that should share it.
 */
package com.valvorix.feature.feature_profile.di

import android.content.ClipboardManager
import android.content.Context
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_ui.presentation.MultipartUtility
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_network.source.NewsSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.data.repository.DiscussionsRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.ProfileRepositoryImpl
import com.valvorix.feature.feature_profile.data.repository.SettingsRepositoryImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsImpl
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsLogger
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ThreadAnalyticsImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionByIdInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsPageInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.GetDiscussionCountUseCaseImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.GetDiscussionsAfterUseCaseImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.GetDiscussionsPageUseCaseImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.GetDiscussionsUseCaseImpl
import com.valvorix.feature.feature_profile.domain.interactor.discussions.impl.GetSortedCommentsUseCaseImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileEditLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileFieldUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileUserUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.GetEditProfileUseCaseImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.SaveProfileUseCaseImpl
import com.valvorix.feature.feature_profile.domain.interactor.edit.impl.UpdateProfileFieldUseCaseImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsClearInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsFlagInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsRequestInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsResetInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsSaveInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.HiddenSettingsStateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.CheckEnabledCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.ClearStageUrlInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.CopyCurrentPushTokenInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.GetCurrentCustomEnvInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.GetIsAdEnabledInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.SaveAdEnableStateInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.impl.SaveStageUrlInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.rules.RulesInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserByIdInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserByIdInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserLoadInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserNameInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserNameInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPagingInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPagingInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostStatusInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostStatusInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostsInteractorImpl
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateUpdater
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageScreenStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsItemsMapper
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.UserDiscussionsReducer
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.ProfileInfoUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateFactory
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileTabsController
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.UserPostsUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.PremiumSettingsStateMapper
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController

class FeatureProfileModule {
    /**
     * Wraps the comments repository in GetDiscussionsUseCaseImpl. Four more discussion builders
     * below take the same CommentsRepository type, so handing them all one instance makes them
     * work against a single repository.
     */
    fun provideDiscussionsInteractor(discussionsRepository: CommentsRepository): DiscussionsInteractor = GetDiscussionsUseCaseImpl(
        discussionsRepository
    )

    /**
     * Takes no dependencies. A new controller is made on each call, so screens that must see one
     * controller need the same returned instance.
     */
    fun provideHiddenSettingRequestUIController(): HiddenSettingRequestUIController = HiddenSettingRequestUIController()

    /**
     * The result is a parameter of provideProfileRepository, so it has to exist before the profile
     * repository is built.
     */
    fun provideMultipartUtility(): MultipartUtility = MultipartUtility()

    /**
     * Both this method and provideProfileAnalyticsLogger wrap an AnalyticsTracker, but they use
     * different classes behind different interfaces. Passing one tracker to both sends events from
     * each through the same tracker.
     */
    fun provideProfileAnalyticsEvents(analytics: AnalyticsTracker): ProfileAnalyticsEvents = ProfileAnalyticsImpl(analytics)

    /**
     * The constructor call uses positional arguments in an order unlike this method's parameters:
     * settingsLocalSource goes second and resultHandler third. Any edit to the call must follow
     * the constructor's order, not the order of the list above.
     */
    fun provideDiscussionsRepository(
        discussionsNetworkSource: NewsSource,
        resultHandler: ResultHandler,
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataSource
    ): CommentsRepository = DiscussionsRepositoryImpl(discussionsNetworkSource, settingsLocalSource, resultHandler, userDataLocalSource)

    /**
     * Consumers ask for DiscussionCommentsPageInteractor and receive
     * GetDiscussionsAfterUseCaseImpl. The implementation chosen here is what they get, whatever
     * its name suggests.
     */
    fun provideDiscussionCommentsPageInteractor(discussionsRepository: CommentsRepository): DiscussionCommentsPageInteractor = GetDiscussionsAfterUseCaseImpl(
        discussionsRepository
    )

    /**
     * The builder's name, the return type DiscussionByIdInteractor and the implementation
     * GetDiscussionCountUseCaseImpl each use different wording. Only the return type decides where
     * this object is accepted.
     */
    fun provideDiscussionByIdInteractor(discussionsRepository: CommentsRepository): DiscussionByIdInteractor = GetDiscussionCountUseCaseImpl(
        discussionsRepository
    )

    /**
     * Exposes GetSortedCommentsUseCaseImpl under the DiscussionCommentsInteractor type and backs
     * it with the same CommentsRepository.
     */
    fun provideDiscussionCommentsInteractor(discussionsRepository: CommentsRepository): DiscussionCommentsInteractor = GetSortedCommentsUseCaseImpl(
        discussionsRepository
    )

    /**
     * Exposes GetDiscussionsPageUseCaseImpl under the DiscussionLoadInteractor type.
     */
    fun provideDiscussionLoadInteractor(discussionsRepository: CommentsRepository): DiscussionLoadInteractor = GetDiscussionsPageUseCaseImpl(
        discussionsRepository
    )

    /**
     * Needs the mapper from provideDiscussionUIMapper, so that mapper is built first and then
     * handed in.
     */
    fun provideDiscussionStateUpdater(discussionUIMapper: DiscussionUIMapper): DiscussionStateUpdater = DiscussionStateUpdater(
        discussionUIMapper
    )

    /**
     * ResourceManager is the only input here. It also feeds the notifications, profile info,
     * comments, posts and tabs builders below.
     */
    fun provideDiscussionUIMapper(resourceManager: ResourceManager): DiscussionUIMapper = DiscussionUIMapper(resourceManager)

    /**
     * A consumer that asks for HiddenSettingsSaveInteractor receives GetIsAdEnabledInteractorImpl.
     * In this group, what a consumer gets follows the return type declared here, not the method
     * name.
     */
    fun provideGetIsAdEnabledInteractor(networkSettingsLocalSource: NetworkSettingsDataSource, resultHandler: ResultHandler): HiddenSettingsSaveInteractor = GetIsAdEnabledInteractorImpl(networkSettingsLocalSource, resultHandler)

    /**
     * Takes exactly the same argument types as the builder above. Only the return type,
     * HiddenSettingsFlagInteractor, tells the two apart.
     */
    fun provideSaveAdEnableStateInteractor(networkSettingsLocalSource: NetworkSettingsDataSource, resultHandler: ResultHandler): HiddenSettingsFlagInteractor = SaveAdEnableStateInteractorImpl(networkSettingsLocalSource, resultHandler)

    /**
     * ClearStageUrlInteractorImpl depends only on the settings repository and is exposed as
     * HiddenSettingsStateInteractor.
     */
    fun provideClearStageUrlInteractor(settingsRepository: SettingsRepository): HiddenSettingsStateInteractor = ClearStageUrlInteractorImpl(settingsRepository)

    /**
     * prodBaseUrl is a plain String, as is stageEndpointUrl in provideSaveStageUrlInteractor. The
     * types cannot tell the two URLs apart, so the caller must pass the right one to each builder.
     */
    fun provideGetCurrentCustomEnvInteractor(prodBaseUrl: String, settingsRepository: SettingsRepository): HiddenSettingsResetInteractor = GetCurrentCustomEnvInteractorImpl(prodBaseUrl, settingsRepository)

    /**
     * Takes the same prodBaseUrl and SettingsRepository as provideGetCurrentCustomEnvInteractor,
     * but builds a different class and returns it as HiddenSettingsClearInteractor.
     */
    fun provideCheckEnabledCustomEnvInteractor(prodBaseUrl: String, settingsRepository: SettingsRepository): HiddenSettingsClearInteractor = CheckEnabledCustomEnvInteractorImpl(prodBaseUrl, settingsRepository)

    /**
     * This is the only hidden-settings builder that takes the stage endpoint rather than the
     * production URL.
     */
    fun provideSaveStageUrlInteractor(stageEndpointUrl: String, settingsRepository: SettingsRepository): HiddenSettingsRequestInteractor = SaveStageUrlInteractorImpl(
        stageEndpointUrl, settingsRepository
    )

    /**
     * getSystemService with CLIPBOARD_SERVICE returns the clipboard service as an untyped object.
     * It is passed through identity with ClipboardManager as the type argument so that it fits the
     * clipboardManager parameter. Both arguments are named, so their order here does not matter.
     */
    fun provideCopyCurrentPushTokenInteractor(settingsRepository: SettingsRepository, context: Context): HiddenSettingsLoadInteractor = CopyCurrentPushTokenInteractorImpl(
        settingsRepository = settingsRepository,
        clipboardManager = identity<ClipboardManager>(context.getSystemService(Context.CLIPBOARD_SERVICE))
    )

    /**
     * The header state factory depends on ProfileInfoUIMapper, which comes from
     * provideProfileInfoUIMapper.
     */
    fun provideProfileInfoHeaderStateFactory(userInfoUIMapper: ProfileInfoUIMapper): ProfileInfoHeaderStateFactory = ProfileInfoHeaderStateFactory(userInfoUIMapper)

    /**
     * The tabs controller gets the shared ResourceManager and nothing else.
     */
    fun provideProfileTabsController(resourceManager: ResourceManager): ProfileTabsController = ProfileTabsController(resourceManager)

    /**
     * The result is the input to provideUserDiscussionsReducer, so it is built before that
     * reducer.
     */
    fun provideNotificationsItemsMapper(resourceManager: ResourceManager): NotificationsItemsMapper = NotificationsItemsMapper(resourceManager)

    /**
     * The mapper built here is what provideProfileInfoHeaderStateFactory expects as its argument.
     */
    fun provideProfileInfoUIMapper(resourceManager: ResourceManager): ProfileInfoUIMapper = ProfileInfoUIMapper(resourceManager)

    /**
     * The mapper built here is the input to provideProfileCommentsStateFactory.
     */
    fun provideProfileCommentsUIMapper(resourceManager: ResourceManager): ProfileCommentsUIMapper = ProfileCommentsUIMapper(resourceManager)

    /**
     * Depends on the SubscriptionTextMapper from provideSubscriptionTextMapper, which in turn
     * needs ResourceManager and AppTypeHolder. The full chain is therefore resources and app type,
     * then the text mapper, then this state mapper.
     */
    fun providePremiumSettingsStateMapper(premiumSubscriptionSettingsUIMapper: SubscriptionTextMapper): PremiumSettingsStateMapper = PremiumSettingsStateMapper(premiumSubscriptionSettingsUIMapper)

    /**
     * ThreadAnalyticsImpl is exposed as ProfileAnalyticsLogger. The same AnalyticsTracker type
     * also feeds provideProfileAnalyticsEvents.
     */
    fun provideProfileAnalyticsLogger(analytics: AnalyticsTracker): ProfileAnalyticsLogger = ThreadAnalyticsImpl(analytics)

    /**
     * AppTypeHolder is also an input to provideRulesInteractor, so one holder instance can reach
     * both the subscription text and the rules lookup.
     */
    fun provideSubscriptionTextMapper(resourceManager: ResourceManager, appTypeHolder: AppTypeHolder): SubscriptionTextMapper = SubscriptionTextMapper(resourceManager, appTypeHolder)

    /**
     * The comments state factory wraps the mapper returned by provideProfileCommentsUIMapper.
     */
    fun provideProfileCommentsStateFactory(profileCommentsUIMapper: ProfileCommentsUIMapper): ProfileCommentsStateFactory = ProfileCommentsStateFactory(profileCommentsUIMapper)

    /**
     * The posts mapper built here is the dependency of provideProfilePostsStateReducer.
     */
    fun provideUserPostsUIMapper(resourceManager: ResourceManager): UserPostsUIMapper = UserPostsUIMapper(resourceManager)

    /**
     * The reducer receives the posts UI mapper and nothing else.
     */
    fun provideProfilePostsStateReducer(userPostsUIMapper: UserPostsUIMapper): ProfilePostsStateReducer = ProfilePostsStateReducer(userPostsUIMapper)

    /**
     * The parameter is named uiMapper but is typed NotificationsItemsMapper, the object built by
     * provideNotificationsItemsMapper.
     */
    fun provideUserDiscussionsReducer(uiMapper: NotificationsItemsMapper): UserDiscussionsReducer =
        UserDiscussionsReducer(uiMapper)

    /**
     * The parameter is named repository and typed UserProfileInteractor. It is the object returned
     * by provideProfileRepository, which every builder from here to
     * provideUserPostStatusInteractor receives.
     */
    fun provideSaveProfileUseCase(repository: UserProfileInteractor): ProfileUserUpdateInteractor {
        return SaveProfileUseCaseImpl(repository)
    }

    /**
     * Builds the field-update implementation over the same profile object as the save builder
     * above.
     */
    fun provideUpdateProfileFieldUseCase(repository: UserProfileInteractor): ProfileFieldUpdateInteractor {
        return UpdateProfileFieldUseCaseImpl(repository)
    }

    /**
     * The edit mapper has no dependencies. It is the input to
     * provideProfileEditScreenStateReducer.
     */
    fun provideUserEditUIMapper(): UserEditUIMapper {
        return UserEditUIMapper()
    }

    /**
     * The edit screen reducer holds the mapper returned by provideUserEditUIMapper.
     */
    fun provideProfileEditScreenStateReducer(userEditUIMapper: UserEditUIMapper): ProfileEditScreenStateReducer {
        return ProfileEditScreenStateReducer(userEditUIMapper)
    }

    /**
     * This loader joins the save and field-update builders in the edit group, all sharing one
     * UserProfileInteractor.
     */
    fun provideGetEditProfileUseCase(repository: UserProfileInteractor): ProfileEditLoadInteractor {
        return GetEditProfileUseCaseImpl(repository)
    }

    /**
     * The user builders from here to provideUserPostStatusInteractor each wrap the profile object
     * in a separate Impl behind its own interface.
     */
    fun provideUserLoadInteractor(repository: UserProfileInteractor): UserLoadInteractor {
        return UserLoadInteractorImpl(repository)
    }

    fun provideUserPostsInteractor(repository: UserProfileInteractor): UserPostsInteractor {
        return UserPostsInteractorImpl(repository)
    }

    /**
     * The paging variant wraps the same UserProfileInteractor argument in
     * UserPagingInteractorImpl.
     */
    fun provideUserPagingInteractor(repository: UserProfileInteractor): UserPagingInteractor {
        return UserPagingInteractorImpl(repository)
    }

    fun provideUserNameInteractor(repository: UserProfileInteractor): UserNameInteractor {
        return UserNameInteractorImpl(repository)
    }

    /**
     * Builds UserByIdInteractorImpl over the profile object returned by provideProfileRepository.
     */
    fun provideUserByIdInteractor(repository: UserProfileInteractor): UserByIdInteractor {
        return UserByIdInteractorImpl(repository)
    }

    /**
     * This is the last builder that consumes the profile object. It exposes
     * UserPostStatusInteractorImpl.
     */
    fun provideUserPostStatusInteractor(repository: UserProfileInteractor): UserPostStatusInteractor {
        return UserPostStatusInteractorImpl(repository)
    }
    /**
     * Combines the app type, the settings repository and the result handler. It is the only
     * interactor here that takes both AppTypeHolder and SettingsRepository.
     */
    fun provideRulesInteractor(appTypeHolder: AppTypeHolder, settingsRepository: SettingsRepository, resultHandler: ResultHandler): RulesInteractor {
        return GetRulesUrlInteractorImpl(appTypeHolder, settingsRepository, resultHandler)
    }

    /**
     * Returns ProfileRepositoryImpl typed as UserProfileInteractor, which is the type every user
     * and edit builder above asks for.
     */
    fun provideProfileRepository(
        profileNetworkSource: ProfileNetworkSource,
        userDataLocalSource: UserDataSource,
        settingsLocalSource: SettingsLocalSource,
        resultHandler: ResultHandler,
        multipartUtility: MultipartUtility
    ): UserProfileInteractor {
        // The arguments are named, so their order differs from the parameter list without effect.
        // MultipartUtility comes from provideMultipartUtility.
        return ProfileRepositoryImpl(
            profileNetworkSource = profileNetworkSource,
            userDataLocalSource = userDataLocalSource,
            settingsLocalSource = settingsLocalSource,
            multipartUtility = multipartUtility,
            resultHandler = resultHandler
        )
    }

    /**
     * contentSubscriptionManager comes first in this parameter list and last in the call. Named
     * arguments keep the mapping right either way.
     */
    fun provideSettingsInteractor(
        contentSubscriptionManager: ContentSubscriptionInteractor,
        settingsRepository: SettingsRepository,
        dispatcherProvider: DispatcherProvider
    ): SettingsInteractor {
        return SettingsInteractorImpl(
            settingsRepository = settingsRepository,
            dispatcherProvider = dispatcherProvider,
            contentSubscriptionManager = contentSubscriptionManager
        )
    }

    /**
     * networkSettingsLocalSource is passed to the constructor parameter named
     * networkSettingsSource. The same NetworkSettingsDataSource type also goes straight into the
     * two ad-flag builders, bypassing this repository.
     */
    fun provideSettingsRepository(
        settingsLocalSource: SettingsLocalSource,
        userDataLocalSource: UserDataSource,
        pushSettingsNetworkSource: PushSettingsNetworkSource,
        networkSettingsLocalSource: NetworkSettingsDataSource,
        dispatcherProvider: DispatcherProvider,
        languagesProvider: LanguageSettings,
        resultHandler: ResultHandler
    ): SettingsRepository {
        return SettingsRepositoryImpl(
            settingsLocalSource = settingsLocalSource,
            userDataLocalSource = userDataLocalSource,
            pushSettingsNetworkSource = pushSettingsNetworkSource,
            dispatcherProvider = dispatcherProvider,
            languagesProvider = languagesProvider,
            networkSettingsSource = networkSettingsLocalSource,
            resultHandler = resultHandler
        )
    }

    /**
     * No return type is declared, so the exposed type is whatever the constructor call yields.
     * Building a subclass here would change the type this method exposes.
     */
    fun provideSelectLanguageScreenStateReducer() =
        SelectLanguageScreenStateReducer()
}
