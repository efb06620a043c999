/*
 * Shows a profile header fragment that switches among a content section, an error section and a
 * loading section, based on ProfileInfoHeaderState from an Orbit view model. onAttach builds the
 * feature component from dependencies held by the application and injects the fragment. Injection
 * must finish before viewModel is first read, because the factory comes from it. onViewCreated
 * wires the click handlers and sends state to render for the life of the view, and render hands
 * the user model to bindProfile and renderName. onDestroy resets the component holder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_resources.R as commonResourcesR
import com.valvorix.common.common_strings.R as commonStringsR
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.buildClickablePremiumText
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.extensions.showTooltip
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileInfoHeaderBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ProfileInfoHeaderFragment :
    Fragment(R.layout.fragment_profile_info_header) {

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var injectorProvider: Lazy<Any>

    private val viewBinding: FragmentProfileInfoHeaderBinding by viewBinding(FragmentProfileInfoHeaderBinding::bind)

    /**
     * The factory lambda runs only on first access of viewModel, which happens in onViewCreated,
     * after onAttach has injected factoryCreator.
     */
    private val viewModel: ProfileInfoHeaderViewModel by viewModels(factoryProducer = {
        factoryCreator.get()
    })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        // The lookup goes application context, then MapProvider, then the dependency map keyed by
        // the ProfileDependencies class. A miss at any step gives null, which ends in the
        // IllegalStateException below.
        val dependenciesProvider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
        val componentDependencies = dependenciesProvider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity"
            )
        // The provided injector must also implement ProfileDependencies, or this cast throws
        // ClassCastException. The holder is initialised before getComponent is called on the next
        // line.
        FeatureProfileComponentHolder.init(componentDependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectProfileInfoHeader(this)
    }

    override fun onDestroy() {
        // Clears the component held by FeatureProfileComponentHolder when this fragment is
        // destroyed.
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Binding to viewLifecycleOwner stops rendering once the view is destroyed. Side effects
        // are received and ignored.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = {},
        )
    }

    private fun render(state: ProfileInfoHeaderState): Unit = with(viewBinding) {
        // Content shows only when not loading, there is no error and a user is present. For
        // example, loading=true with a user hides content and shows the loading section. The error
        // and loading sections are set separately, so both can be visible at once.
        firstIncluded.root.setViewVisibility(!state.loading && state.error == null && state.user != null)
        secondIncluded.root.setViewVisibility(state.error != null)
        thirdIncluded.root.setViewVisibility(state.loading)

        // The user is bound even while the content section is hidden.
        state.user?.also { model ->
            bindProfile(model = model)
        }
    }

    private fun bindProfile(model: ProfileInfoUIModel) = with(viewBinding.firstIncluded) {
        // Shown if either part of the location has text. For example, country null and city ""
        // hides it, while country null and city "Oslo" shows it.
        levelText.setViewVisibility(!model.country?.name.isNullOrEmpty() || model.city.isNotEmpty())
        bioText.setViewVisibility(model.description.isNotEmpty())
        // Both buttons are visible only when userType is CURRENT_USER.
        followButton.setViewVisibility(model.userType == UserType.CURRENT_USER)
        shareButton.setViewVisibility(model.userType == UserType.CURRENT_USER)

        avatar.loadImageUrl(
            model.avatar,
            errorPlaceholder = commonResourcesR.drawable.feature_profile_avatar_background,
        )

        // Joins the localized label, a space and registrationDate.
        statFour.text = "${getString(commonStringsR.string.profile_register)} ${model.registrationDate}"

        statThree.text = model.ratings
        dateText.text = model.place
        bioText.text = model.description
        levelText.text = model.address
        renderName(model = model)
    }

    private fun renderName(model: ProfileInfoUIModel) = with(viewBinding.firstIncluded) {
        // Builds the name text with an optional premium icon whose tap calls onPremiumClick.
        // Setting LinkMovementMethod below is what lets that clickable span receive taps.
        statOne.text = model.name.buildClickablePremiumText(
            showPremiumIcon = model.hasActivePremium,
            context = requireContext(),
            onPremiumCLick = viewModel::onPremiumClick,
        )
        statOne.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setListeners() = with(viewBinding) {
        firstIncluded.followButton.setOnClickListener {
            viewModel.onRetryClick()
        }
        firstIncluded.shareButton.setOnClickListener {
            viewModel.openPostEditor()
            // Disable the button briefly to ignore repeated taps
            it.isEnabled = false
            // Re-enables the button after TAP_CLICK_DELAY, which is 500 ms.
            val resetClick = { it.isEnabled = true }
            it.postDelayed(resetClick, TAP_CLICK_DELAY)

            // If the view detaches before the delay ends, this listener removes itself and the
            // pending re-enable, so the runnable never runs on a detached view.
            val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    it.removeOnAttachStateChangeListener(this)
                    it.removeCallbacks(resetClick)
                }

                override fun onViewAttachedToWindow(v: View) = Unit
            }

            // The listener is registered only while the view is attached. Otherwise the pending
            // re-enable is cancelled at once.
            if (it.isAttachedToWindow) {
                it.addOnAttachStateChangeListener(onAttachStateChangeListener)
            } else {
                it.removeCallbacks(resetClick)
            }
        }

        firstIncluded.levelBadge.setOnClickListener {
            // Records the click before showing the level tooltip.
            viewModel.trackProfileInfoClick()
            it.showTooltip(getString(commonStringsR.string.feature_profile_user_level_tip))
        }

        firstIncluded.coverImage.setOnClickListener {
            viewModel.trackProfileInfoView()
            it.showTooltip(getString(commonStringsR.string.feature_profile_user_cover_tip))
        }

        secondIncluded.fabButton.setOnClickListener {
            // The error section's button asks the view model to reload.
            viewModel.reloadData()
        }
    }

    companion object {
        /**
         * The key under which newInstance stores the user id in the arguments.
         */
        private const val USER_ID_KEY = "arg_profile_user_id"
        private const val TAP_CLICK_DELAY = 500L

        /**
         * Passes userId through arguments on a no-argument instance, so the value survives when
         * the system recreates the fragment.
         */
        fun newInstance(userId: String): ProfileInfoHeaderFragment {
            return ProfileInfoHeaderFragment().apply {
                arguments = bundleOf(
                    USER_ID_KEY to userId,
                )
            }
        }
    }
}
