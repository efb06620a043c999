/*
 * Runs the profile edit screen as an Orbit MVI container that holds a ProfileEditScreenState and
 * emits EditScreenEffect values. Each public method becomes an intent that changes state through
 * stateReducer or posts a side effect for the UI. When the container starts it loads the user and
 * the country list, then keeps listening for profile updates. The state's loading flag is checked
 * before reload, save, avatar delete and avatar upload, so a second such request is dropped while
 * one is marked as running. Saving and uploading start nested intents that report failures through
 * stateReducer.showError.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zip
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileEditLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileFieldUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileUserUpdateInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserNameInteractor
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.CountryUIModel
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenStateReducer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * userId is passed to getUserByName on every reload. The internal properties can be used by code
 * in the same module that is handed this view model.
 */
@Suppress("TooManyFunctions")
class ProfileEditViewModel(
    private val userId: String,
    internal val profileUpdatedNotificationInteractor: ProfileUpdateNotificator,
    private val uploadImageInteractor: ProfileFieldUpdateInteractor,
    private val getImageUploadUrlInteractor: ProfileEditLoadInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
    private val getUserInformationInteractor: UserNameInteractor,
    private val updateUserInteractor: ProfileUserUpdateInteractor,
    private val mapper: UserEditUIMapper,
    internal val stateReducer: ProfileEditScreenStateReducer,
    internal val analyticsInteractor: ProfileAnalyticsEvents,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: NavigationApi
) : ViewModel(), ContainerHost<ProfileEditScreenState, EditScreenEffect> {

    /**
     * Both calls start intents. The reload is queued first, so it sets the loading flag before the
     * subscription begins collecting.
     */
    override val container: Container<ProfileEditScreenState, EditScreenEffect> =
        container(ProfileEditScreenState()) {
            reloadData()
            subscribeToProfileUpdatedEvent()
        }

    fun profileEditScreenShown() = intent {
        analyticsInteractor.logFeedOpen()
    }

    fun goBack() = intent {
        appNavigator.showHomeScreen()
    }

    fun startPickImage() = intent {
        analyticsInteractor.logCommentsOpen()
    }

    /**
     * A reload started while loading is true does nothing. This covers a load that is already
     * running and an avatar upload that set the same flag.
     */
    fun reloadData() = intent {
        if (state.loading) return@intent

        // The flag is set before the two requests so that any intent arriving during them sees
        // loading and returns early.
        reduce { stateReducer.startLoading(state) }
        // The two results are zipped together. The zipped result goes to ReloadDataIntent on
        // success and to ReloadDataErrorIntent on error.
        zip(getUserInformationInteractor.getUserByName(userId), getCountriesInteractor.getCountries())
            .onSuccessSuspend(ReloadDataIntent(this@ProfileEditViewModel, this))
            .onErrorSuspend(ReloadDataErrorIntent(this@ProfileEditViewModel, this))
    }

    fun saveChanges() = intent {
        if (state.loading) return@intent

        analyticsInteractor.logSupportOpen()
        // updateUser launches its own intent, so saving continues after this intent ends.
        updateUser()
    }

    fun deleteAvatar() = intent {
        if (state.loading) return@intent

        analyticsInteractor.logSessionEnd()
        // The reducer's clearBio runs first, so the effect below is posted only after the state
        // has already changed.
        reduce { stateReducer.clearBio(state) }
        postSideEffect(EditScreenEffect.AvatarChanged(""))
    }

    fun uploadAvatar(avatar: String?) = intent {
        if (state.loading) return@intent

        reduce { stateReducer.startLoading(state) }
        // If loadEditData fails, the error is shown and no upload is attempted. Errors from the
        // upload itself are handled inside uploadUserAvatar.
        getImageUploadUrlInteractor.loadEditData().mapSuspend { uploadUrl ->
            uploadUserAvatar(uploadUrl = uploadUrl, avatar = avatar)
        }.onErrorSuspend { exception ->
            reduce { stateReducer.showError(exception) }
        }
    }

    fun countrySelected(country: CountryUIModel) = intent {
        // The city is read from the state before selectCountry changes it. For example, if
        // updatedUserInfo is null, isNullOrEmpty is true and CountrySelected is posted with the
        // country's name.
        val currentState = state
        if (currentState.updatedUserInfo?.city.isNullOrEmpty()) {
            reduce {
                stateReducer.selectCountry(state, country)
            }
            postSideEffect(EditScreenEffect.CountrySelected(country.name))
        } else {
            reduce {
                stateReducer.selectCountry(state, country)
            }
        }
    }

    fun cityChanged(city: String) = intent {
        reduce { stateReducer.updateCity(state, city) }
    }

    fun descriptionChanged(bio: String) = intent {
        reduce { stateReducer.updateBio(state, bio) }
    }

    fun filterCountries(filter: String) = intent {
        reduce { stateReducer.filterCountries(state, filter) }
    }

    fun nameChanged(name: String) = intent {
        reduce { stateReducer.updateName(state, name) }
    }


    /**
     * The two values are compared with ==, so two null values also count as unchanged. In that
     * case goBack navigates to the home screen. Otherwise OpenGallery is posted instead.
     */
    fun onBackPressed() = intent {
        if (state.initialUserInfo == state.updatedUserInfo) {
            goBack()
        } else {
            postSideEffect(EditScreenEffect.OpenGallery)
        }
    }

    /**
     * registerIdling = false keeps this long-running collection out of Orbit's idling tracking.
     * flowOn applies only to the getProfileUpdates source. The map step reads the state as it is
     * at each emission. After catch handles an error, the flow completes and no further updates
     * are received.
     */
    private fun subscribeToProfileUpdatedEvent() = intent(registerIdling = false) {
        profileUpdatedNotificationInteractor.getProfileUpdates().flowOn(dispatcherProvider.getDefaultDispatcher())
            .map { stateReducer.updateUserInfo(state, it.user) }
            .catch { t -> reduce { stateReducer.showError(t) } }
            .collect { newState -> reduce { newState } }
    }

    private suspend fun updateUser() = intent {
        // If the mapper returns null, nothing is saved and no error is shown.
        mapper.toDomainUser(user = state.updatedUserInfo, country = state.selectedCountry)?.let { domain ->
            updateUserInteractor.updateUser(domain).onSuccessSuspend { savedUser ->
                // Tells the open profile screens (the header) of the saved profile, then resets the form to it.
                ProfileEditViewModelUpdateUserClosure2x1(this@ProfileEditViewModel, this).invoke(savedUser)
                // This is logged only after a successful save, once the closure has run.
                analyticsInteractor.logFeedOpen()
            }.onErrorSuspend { exception ->
                reduce { stateReducer.showError(exception) }
            }
        }
    }

    internal suspend fun uploadUserAvatar(uploadUrl: String, avatar: String?) =
        intent {
            // A null avatar is sent as an empty string. On success, the returned URL is stored
            // through updateUploadedImage.
            uploadImageInteractor.updateField(uploadUrl, avatar ?: "").onSuccessSuspend { uploadedImageUrl ->
                reduce { stateReducer.updateUploadedImage(state, uploadedImageUrl) }
            }.onErrorSuspend { exception ->
                reduce { stateReducer.showError(exception) }
            }
        }
}
