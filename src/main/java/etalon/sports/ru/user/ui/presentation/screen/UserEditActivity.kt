/*
 * Lets the user edit their nickname, bio, country and avatar, and saves the changes through an
 * injected UserEditViewModel. Text watchers and activity results push each edit into the view
 * model, then refreshMenu reads viewModel.canSave to enable or disable the save item on the
 * toolbar. Choosing an avatar takes two launches: a system chooser for an image, then
 * UserCropActivity, whose returned URL is applied. loadData runs on every resume, and the
 * view-interface overrides near the end fill the screen and react to save results and server
 * errors.
 */
package etalon.sports.ru.user.ui.presentation.screen

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import etalon.sports.ru.api.error.InternalServerErrorException
import etalon.sports.ru.api.error.InvalidArgumentErrorException
import etalon.sports.ru.api.error.ServerErrorException
import etalon.sports.ru.extension.loadWithOptions
import etalon.sports.ru.extension.loadWithPlaceholder
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.UserAuthorizedModel
import etalon.sports.ru.user.ui.R
import etalon.sports.ru.user.ui.databinding.ActivityProfileEditBinding

import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

import base.BaseActivity
import base.Router

import analytics.AnalyticsEvent
import analytics.AnalyticsSettingsKey

import toast.Toaster

import useredit.UserEditView
import useredit.UserEditViewModel

import userdi.userApiModule
import userdi.userDataModule
import userdi.userDomainModule
import profiledi.profileEditModule
import profiledi.profileUiModule
import imagedi.imageModule

import profile.R as ProfileR
import uikit.R as UiKitR
import common.R as CommonR

class UserEditActivity : BaseActivity(), UserEditView {

    /**
     * The toolbar menu may be null, and then nothing is updated.
     */
    private fun refreshMenu() {
        viewBinding.toolbar.menu?.let { updateSaveItem(it) }
    }

    private fun saveProfile() {
        val username = viewBinding.etUsername.text.toString()
        // Only an empty nickname is rejected here, and the error shows without calling the view
        // model.
        if (username.isEmpty()) {
            showUsernameError(getString(R.string.user_nickname_error))
            return
        }
        // When canSave is false, tapping save does nothing and shows no message.
        if (viewModel.canSave) viewModel.save()
    }

    private fun loadAvatar(url: String) {
        viewBinding.imgAvatar.loadWithPlaceholder(url, ProfileR.drawable.avatar_placeholder)
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onMenuItemClick(item: MenuItem) = when (item.itemId) {
        ProfileR.id.action_setting_save -> {
            saveProfile(); true
        }

        else -> super.onOptionsItemSelected(item)
    }

    private fun onAvatarClick(@Suppress("UNUSED_PARAMETER") view: View) =
        selectAvatarWithDialog()

    private fun onPhotoClick(@Suppress("UNUSED_PARAMETER") view: View) =
        selectAvatarWithDialog()

    /**
     * The current country's iso2 code, which may be null, is passed to the picker intent.
     */
    private fun onCountryClick(@Suppress("UNUSED_PARAMETER") view: View) =
        countrySelectLauncher.launch(router.countryPickerIntent(viewModel.userModel?.country?.iso2))

    /**
     * Binds to the view with id content_profile_edit inside the layout that layoutId gives.
     */
    private val viewBinding by viewBinding(ActivityProfileEditBinding::bind, R.id.content_profile_edit)

    override val layoutId: Int
        get() = R.layout.activity_profile_edit

    private val viewModel by inject<UserEditViewModel> {
        // Passes this activity to the view model's Koin definition as a parameter.
        parametersOf(this)
    }

    private val router by inject<Router>()

    /**
     * These launchers must be registered as properties, at construction, because AndroidX throws
     * if registerForActivityResult is called once the activity is started.
     */
    private val countrySelectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onCountryResult(it) }
    private val avatarSelectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAvatarResult(it) }
    private val avatarFromImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onImagePickResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = viewBinding
        binding.toolbar.apply {
            setNavigationOnClickListener(::onNavigationClick)
            inflateMenu(ProfileR.menu.menu_profile_edit)
            // Called after inflateMenu so the save item reflects canSave from the start.
            refreshMenu()
            setOnMenuItemClickListener(::onMenuItemClick)
        }

        binding.imgAvatar.setOnClickListener(::onAvatarClick)
        binding.layoutPhoto.setOnClickListener(::onPhotoClick)
        binding.layoutCountry.setOnClickListener(::onCountryClick)
        binding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                val username = binding.etUsername.text.toString()
                // Shows the characters left, for example 40 - 12 = 28 for a 12-character nickname.
                binding.txtUsernameCounter.text =
                    (USERNAME_MAX_LENGTH - binding.etUsername.text.length).toString()
                // null tells the view model the nickname is unchanged: with "ivan" loaded, typing
                // back to "ivan" calls setName(null).
                viewModel.setName(if (viewModel.userModel?.nickname == username) null else username)
                refreshMenu()
                // Any edit hides an earlier nickname error.
                binding.txtErrorUsername.isVisible = false
            }
        })
        binding.etBio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                val bio = binding.etBio.text.toString()
                // Shows the bio characters left, for example 140 - 30 = 110.
                binding.txtBioCounter.text =
                    (BIO_MAX_LENGTH - bio.length).toString()
                // As with the nickname, a bio equal to the loaded one is sent as null.
                viewModel.setBio(if (viewModel.userModel?.bio == bio) null else bio)
                refreshMenu()
            }
        })

        viewModel.setProgressVisible(false)
    }

    override fun onDestroy() {
        // The view model is cleared before the base teardown.
        viewModel.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun selectAvatarWithDialog() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        avatarFromImageLauncher.launch(Intent.createChooser(intent, getString(R.string.profile_avatar_select_title)))
        // Each tap also logs an analytics event with the "photo" option and the "click" action.
        sendEvent(AnalyticsEvent.EDIT_PROFILE_DATA_CHANGE.event(CHANGED_OPTION_PHOTO, EVENT_CLICK))
    }

    private fun onImagePickResult(result: ActivityResult) {
        // A cancelled pick, or a result without a URI, is ignored; otherwise the URI goes to the
        // crop screen, whose result reaches onAvatarResult.
        if (result.resultCode != RESULT_OK) return
        result.data?.data?.let {
            avatarSelectLauncher.launch(UserCropActivity.newIntent(this, it))
        }
    }

    private fun onCountryResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // A result without a CountryModel under KEY_COUNTRY changes nothing.
        result.data?.getParcelableExtra<CountryModel>(KEY_COUNTRY)?.let {
            viewModel.setCountry(it)
            showCountry(it)
            refreshMenu()
        }
    }

    private fun onAvatarResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        // Returns early when the crop result has no URL under KEY_AVATAR_URL.
        val url = result.data?.getStringExtra(KEY_AVATAR_URL) ?: return
        viewModel.setAvatarUrl(url)
        loadAvatar(url)
        refreshMenu()
    }

    private fun updateSaveItem(menu: Menu) {
        // Does nothing if the menu has no save item.
        menu.findItem(ProfileR.id.action_setting_save)?.enabled(viewModel.canSave)
    }

    private fun MenuItem.enabled(enabled: Boolean) {
        this.isEnabled = enabled
        // The icon is swapped along with the enabled flag so the state is visible.
        icon = if (enabled)
            ContextCompat.getDrawable(this@UserEditActivity, UiKitR.drawable.ic_save_active)
        else
            ContextCompat.getDrawable(this@UserEditActivity, UiKitR.drawable.ic_save_inactive)
        // mutate gives this item's drawable its own state, separate from other users of the same
        // resource.
        icon.mutate()
    }

    private fun showCountry(country: CountryModel) = viewBinding.run {
        txtCountry.text =
            if (country.name.isNotEmpty()) country.name else getString(R.string.user_country_default)
        imgFlag.isVisible = true
        // The corner radius is 2dp in pixels: at density 3.0 that is (2 * 3.0).toInt() = 6.
        imgFlag.loadWithOptions(country.picture?.main, RequestOptions().transform(RoundedCorners((2 * resources.displayMetrics.density).toInt())))
        // The flag stays visible only when the picture has a main URL.
        imgFlag.isVisible = country.picture?.main != null
    }

    private fun showUsernameError(error: String?) = viewBinding.txtErrorUsername.run {
        // A null error hides the label; otherwise the label shows with the text.
        isVisible = error != null
        error?.let { text = it }
    }

    override fun analyticsParams(): Map<String, Any> {
        return AnalyticsSettingsKey.EDIT_PROFILE.params()
    }

    /**
     * Each event goes through sendEvent, which adds this screen's EDIT_PROFILE params.
     */
    override fun trackEvent(event: Map<String, Any>) {
        sendEvent(event)
    }

    override fun onUserUpdated(model: UserAuthorizedModel?) {
        // The save item is refreshed after a successful save, and a toast confirms it.
        refreshMenu()
        Toaster.makeText(this, CommonR.string.global_profile_saved, Toast.LENGTH_SHORT).show()
    }

    override fun onServerError(exception: ServerErrorException) {
        // An internal server error shows a toast, an invalid argument shows as a nickname format
        // error under the field, and any other error goes to the base class.
        when (exception) {
            is InternalServerErrorException -> Toaster.makeText(this, UiKitR.string.error_server, Toast.LENGTH_SHORT).show()
            is InvalidArgumentErrorException -> showUsernameError(getString(R.string.profile_edit_incorrect_format_nick))
            else -> super.onServerError(exception)
        }
    }

    override fun sendEvent(event: Map<String, Any>) {
        analyticsTracker.track(event, analyticsParams())
    }

    override fun showUser(model: UserAuthorizedModel): Unit = viewBinding.run {
        // setText fires the watchers above, which recompute the counters and compare the text to
        // viewModel.userModel; a null nickname becomes an empty field.
        etUsername.setText((model.nickname ?: "").trim())
        txtUsernameCounter.text =
            (USERNAME_MAX_LENGTH - etUsername.text.toString().trim().length).toString()
        // A null country, bio or avatar leaves that view as it was.
        model.country?.let { showCountry(it) }
        model.bio?.let { etBio.setText(it) }
        model.avatar?.let { loadAvatar(it) }
    }

    /**
     * Returns the six Koin modules for user API, data, domain, profile edit, profile UI and image.
     */
    override fun notificationMenuItems(): List<Module> = listOf(
        userApiModule,
        userDataModule,
        profileEditModule,
        userDomainModule,
        profileUiModule,
        imageModule,
    )

    companion object {
        private const val CHANGED_OPTION_PHOTO = "photo"
        private const val EVENT_CLICK = "click"
        // These limits only drive the counters; the keys name the extras read from the picker and
        // crop results.
        private const val USERNAME_MAX_LENGTH = 40
        private const val BIO_MAX_LENGTH = 140
        private const val KEY_AVATAR_URL = "avatar_url"
        private const val KEY_COUNTRY = "country"
    }
}
