/*
 * Runs a profile editing screen. onAttach builds and injects the feature component. onViewCreated
 * then registers the permission and image picker launchers, the country list, the input and click
 * listeners and a keyboard layout listener, and finally subscribes to ProfileEditViewModel through
 * renderState and handleEffect. User input goes to view model methods; screen state decides which
 * blocks are visible and whether save is enabled, while one-off effects show snackbars or dialogs
 * or fill the form. Picking an avatar runs through a permission check, the GetContent picker and
 * path resolution before the upload. View-bound listeners and launchers sit in nullable fields so
 * onDestroyView can detach them.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.FilePathResolver
import com.valvorix.common.common_ui.presentation.extensions.domain.createTwoButtonDialog
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setEnabledWithAlpha
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileUserEditBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileEditAdapter
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.UserUIModel
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements Dismissible so a back action is routed through the view model rather than closing the
 * screen directly.
 */
class ProfileEditFragment : Fragment(R.layout.fragment_profile_user_edit), Dismissible {

    private val viewBinding by viewBinding(FragmentProfileUserEditBinding::bind)

    /**
     * The factory comes from the injected Lazy, so viewModel must not be touched before onAttach
     * has run the injection.
     */
    internal val viewModel by viewModels<ProfileEditViewModel> {
        factoryCreator.get()
    }

    /**
     * Kept nullable so onDestroyView can unregister the launcher and drop it; onViewCreated
     * registers a fresh one for each new view.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    private var imagePickerLauncher: ActivityResultLauncher<String>? = null

    /**
     * Filters the country list as the fourth input changes; setNickname attaches it to that input.
     */
    private var nameTextWatcher: TextWatcherListener? = null

    /**
     * Stored so onDestroyView can clear the focus listener of the fourth input along with the
     * other view references.
     */
    private var focusChangeListener: View.OnFocusChangeListener? = null

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * Injection happens here, before any view exists, so the injected fields are ready by
     * onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a host activity there is no application context to reach the dependency map, so
        // attaching fails at once.
        val activity = this.activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
            )
        val dependenciesProvider = activity.applicationContext as? MapProvider
        val provider = dependenciesProvider?.dependencies?.get(ProfileDependencies::class.java)
        // A missing MapProvider or a missing entry both end in this
        // exception, so the fragment cannot attach without the profile dependencies.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity",
            )
        // The injector is cast to ProfileDependencies, so an entry of another type fails here with
        // a cast error instead of building a wrong component.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectProfileEdit(this)
    }

    override fun onDestroy() {
        // Pairs with the init call in onAttach, so the component holder is reset each time this
        // fragment is destroyed.
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases everything tied to the old view hierarchy so the adapter, watchers and
        // launchers do not keep the destroyed views alive.
        viewBinding.apply {
            sections.list.adapter = null
            imagePickerLauncher?.unregister()
            imagePickerLauncher = null
            permissionLauncher?.unregister()
            permissionLauncher = null
            sections.fourthInput.removeTextChangedListener(nameTextWatcher)
            sections.fourthInput.onFocusChangeListener = null
            focusChangeListener = null
            nameTextWatcher = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the image picker or the settings screen.
        viewModel.profileEditScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block waits until the fragment is at least started, so the counter is not notified
        // while it is only created.
        lifecycleScope.launchWhenStarted {
            screensCounter.get().screenShown()
        }
        registerPermissionRequester()
        registerImagePicker()
        initRecycler()
        setupListeners()
        setupKeyboardListener()
        // Observing with the view lifecycle owner stops delivery of states and effects once the
        // view is destroyed.
        viewModel.observe(viewLifecycleOwner, ::renderState, ::handleEffect)
    }

    /**
     * Always returns true after handing the back action to the view model.
     */
    override fun canDismiss(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    /**
     * A null uri, as when the picker is closed without a choice, does nothing; otherwise the
     * content uri is resolved to a file path and sent for upload.
     */
    private fun getFileAndSend(uri: Uri?) {
        uri?.let { fileUri ->
            viewModel.uploadAvatar(
                FilePathResolver.resolvePath(requireContext(), fileUri),
            )
        }
    }

    private fun registerImagePicker() {
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ::getFileAndSend)
    }

    private fun setupKeyboardListener() {
        with(viewBinding) {
            // Keyboard height is the root view height minus the visible frame height: with a root
            // of 2000 px and a visible frame from 0 to 1300, 700 px is counted as keyboard and the
            // button is hidden, while a frame from 0 to 1950 gives 50 px and the button stays
            // shown.
            val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                root.getWindowVisibleDisplayFrame(rect)
                val keyboardHeight = root.rootView.height - (rect.bottom - rect.top)
                // The save button is hidden while the soft keyboard takes up the screen
                sections.saveButton.setViewVisibility(keyboardHeight < 400)
            }
            // Ties the layout listener to window attachment so it is added on attach and removed
            // on detach.
            root.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        v.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        v.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
                    }
                },
            )
            // The attach callback fires only on later attach events, so a root that is already
            // attached gets the listener here directly.
            if (root.isAttachedToWindow) {
                root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
            }
        }
    }

    private fun setupListeners() {
        viewBinding.run {
            title.setOnClickListener {
                viewModel.onBackPressed()
            }
            statistics.fabButton.setOnClickListener {
                viewModel.goBack()
            }
            // The fourth input doubles as the country field: focus shows or hides the country
            // list, and typing filters it through nameTextWatcher.
            sections.run {
                nameTextWatcher =
                    object : TextWatcherListener {
                        override fun afterTextChanged(text: Editable) {
                            viewModel.filterCountries(text.toString())
                        }
                    }
                focusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        setCountriesVisible(hasFocus)
                    }
                fourthInput.onFocusChangeListener = focusChangeListener
                saveButton.setOnClickListener {
                    viewModel.saveChanges()
                }
                hintText.setOnClickListener {
                    checkPermissionAndPickImage()
                }
                labelText.setOnClickListener { viewModel.deleteAvatar() }
                // The view model receives the trimmed name, while the enabled flag here tests the
                // untrimmed text; renderState also writes this flag, so the last of the two to run
                // decides it.
                firstInput.addTextChangedListener(
                    object : TextWatcherListener {
                        override fun afterTextChanged(text: Editable) {
                            viewModel.nameChanged(text.toString().trim())
                            saveButton.isEnabled = !text.isEmpty()
                        }
                    },
                )
                secondInput.addTextChangedListener(
                    object : TextWatcherListener {
                        override fun afterTextChanged(text: Editable) {
                            viewModel.descriptionChanged(text.toString().trim())
                            // Counter text gets the current untrimmed length and 135, so 42 typed
                            // characters format the counter string with 42 and 135.
                            errorText.text =
                                String.format(
                                    getString(string.profile_edit_description_counter),
                                    text.length,
                                    135,
                                )
                        }
                    },
                )
                thirdInput.addTextChangedListener(
                    object : TextWatcherListener {
                        override fun afterTextChanged(text: Editable) {
                            viewModel.cityChanged(text.toString().trim())
                        }
                    },
                )
                // Toggles the list: a hidden list is shown and a shown one is hidden.
                icon.setOnClickListener {
                    setCountriesVisible(list.isGone)
                }
            }
        }
    }

    private fun registerPermissionRequester() {
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { granted ->
                if (granted) {
                    launchImagePicker()
                }
            }
    }

    private fun initRecycler() {
        // Rows report the chosen country to the view model, which sends back a CountrySelected
        // effect.
        viewBinding.sections.list.adapter =
            ProfileEditAdapter(viewModel::countrySelected)
    }

    internal fun renderState(state: ProfileEditScreenState) {
        // Each block's visibility follows one state field: the statistics block shows on error,
        // the summary block while loading, and the sections block once either version of the user
        // info exists.
        viewBinding.run {
            statistics.root.setViewVisibility(state.error != null)
            summary.root.setViewVisibility(state.loading)
            sections.root.setViewVisibility(
                state.initialUserInfo != null || state.updatedUserInfo != null,
            )
            // Save is enabled only while the edited info differs from the initial info and, as the
            // name watcher has it, the name is not empty.
            sections.saveButton.setEnabledWithAlpha(
                state.initialUserInfo != state.updatedUserInfo && !state.updatedUserInfo?.name.isNullOrEmpty(),
            )
            (sections.list.adapter as? ProfileEditAdapter)?.items = state.countriesFiltered
        }
    }

    /**
     * Reached when the system says a rationale should be shown; the positive button opens this
     * app's details page in system settings so the user can grant access there.
     */
    private fun showDialogToProvidePermissions() {
        requireContext()
            .createTwoButtonDialog(
                title = getString(string.permission_dialog_title),
                content = getString(string.permission_dialog_message),
                positive = getString(string.permission_dialog_positive),
                negative = getString(string.permission_dialog_negative),
                positiveButtonClick = {
                    startActivity(
                        Intent().apply {
                            data =
                                Uri.fromParts(
                                    "package",
                                    requireActivity().packageName,
                                    null,
                                )
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        },
                    )
                },
                cancelable = true,
            ).show()
    }

    /**
     * Has no body text, only a title; the positive button calls saveChanges.
     */
    private fun showDialogToSaveChanges() {
        requireContext()
            .createTwoButtonDialog(
                title = getString(string.save_changes_dialog_title),
                content = "",
                positive = getString(string.save_changes_dialog_positive),
                negative = getString(string.save_changes_dialog_negative),
                positiveButtonClick = viewModel::saveChanges,
            ).show()
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    internal fun handleEffect(effect: EditScreenEffect) {
        when (effect) {
            is EditScreenEffect.ShowMessage -> {
                if (effect.message.isEmpty()) {
                    showSnackbar(getString(string.profile_edit_error_default))
                } else {
                    showSnackbar(getString(string.profile_edit_error_message))
                }
            }
            EditScreenEffect.CloseScreen -> {
                showSnackbar(getString(string.profile_edit_close_screen_message))
            }
            EditScreenEffect.SaveSuccess -> {
                showSnackbar(getString(string.profile_edit_save_success))
            }
            // Opens the save-changes dialog rather than the gallery.
            EditScreenEffect.OpenGallery -> {
                showDialogToSaveChanges()
            }
            is EditScreenEffect.CountrySelected -> {
                // A chosen country is written into the fourth input and the list is closed.
                setNickname(effect.country)
            }
            is EditScreenEffect.AvatarChanged -> {
                bindProfileImage(effect.avatar)
            }

            is EditScreenEffect.UserUpdated -> {
                bindProfile(effect.userInfo)
            }
        }
    }

    private fun launchImagePicker() {
        // The view model is told before the picker opens, and the picker is limited to image MIME
        // types.
        viewModel.startPickImage()
        imagePickerLauncher?.launch("image/*")
    }

    private fun checkPermissionAndPickImage() {
        val permission =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_EXTERNAL_STORAGE
            } else {
                Manifest.permission.READ_MEDIA_IMAGES
            }
        when {
            // The order matters: an already granted permission opens the picker, a case needing a
            // rationale shows the settings dialog, and only otherwise is the system prompt shown.
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission,
            ) ==
                PackageManager.PERMISSION_GRANTED -> {
                launchImagePicker()
            }

            shouldShowRequestPermissionRationale(permission) -> {
                showDialogToProvidePermissions()
            }

            else -> {
                permissionLauncher?.launch(permission)
            }
        }
    }

    private fun bindProfileImage(url: String) {
        viewBinding.sections.apply {
            avatar.loadImageUrl(
                url = url,
                errorPlaceholder = drawable.profile_image_placeholder,
            )
            // With an empty url the avatar falls back to the placeholder and the delete label is
            // dimmed, so an empty avatar cannot be deleted.
            labelText.setEnabledWithAlpha(url.isNotEmpty())
        }
    }

    private fun setNickname(name: String) {
        viewBinding.sections.fourthInput.apply {
            // Setting the text first and then moving the cursor to its end, e.g. position 6 for a
            // 6-letter name, leaves the caret after the country name.
            setText(name)
            setCountriesVisible(false)
            setSelection(name.length)
            // Removing before adding keeps exactly one registration of the watcher no matter how
            // many times a country is picked.
            removeTextChangedListener(nameTextWatcher)
            addTextChangedListener(nameTextWatcher)
        }
    }

    /**
     * A null user leaves the form as it is.
     */
    private fun bindProfile(userInfo: UserUIModel?) {
        viewBinding.sections.apply {
            userInfo?.let {
                // An empty image falls back to the uploaded avatar, and a null result becomes an
                // empty string, which dims the delete label.
                val imageUrl = it.image.ifEmpty { it.userUploadedAvatar }
                bindProfileImage(imageUrl.orEmpty())
                // Because the watchers from setupListeners are attached, each setText also reports
                // its value back to the view model.
                firstInput.setText(it.name)
                secondInput.setText(it.description)
                thirdInput.setText(it.city)
            }
        }
    }

    private fun setCountriesVisible(isVisible: Boolean) {
        viewBinding.sections.apply {
            list.setViewVisibility(isVisible)
            // The arrow icon is turned 180 degrees while the list is shown and back to 0 when
            // hidden.
            icon.rotation = if (isVisible) 180f else 0f
        }
    }

    companion object {
        /**
         * The user id is stored in the arguments under the key arg_user_id, so it survives
         * re-creation of the fragment.
         */
        fun newInstance(userId: String) = ProfileEditFragment().apply {
            arguments = bundleOf("arg_user_id" to userId)
        }
    }
}
