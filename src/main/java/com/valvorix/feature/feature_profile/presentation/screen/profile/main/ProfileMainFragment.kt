/*
 * Hosts a user's profile screen: on attach it looks up the feature's dependencies from the
 * application, initializes the profile component and injects itself. On view creation it adds a
 * header child fragment once, subscribes to view model side effects and hands the view binding to
 * a tabs controller that builds the pager. A tab selected in the pager goes to the view model
 * through onTabSelected, and TabSelected events come back to select a tab in the controller. The
 * component is reset in onDestroy and the controller released in onDestroyView.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileMainBinding
import com.valvorix.feature.feature_profile.di.FeatureProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.state.ProfileMainEvent
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model.ProfileMainViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class ProfileMainFragment :
    Fragment(R.layout.fragment_profile_main),
    Dismissible {

    /**
     * Holds the view binding from setBinding in initPages until release in onDestroyView.
     */
    @Inject
    lateinit var profileMainUIController: ProfileTabsController

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var dependencyProvider: Lazy<Any>

    private var headerBinding: FabLinearBinding? = null
    private val viewBinding: FragmentProfileMainBinding by viewBinding(FragmentProfileMainBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
            )
        // Dependencies are registered by the application as providers keyed by their interface
        val dependencies = (
            (activity.applicationContext as? MapProvider)
                ?.dependencies
                ?.get(ProfileDependencies::class.java)
            )?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity"
            )
        // init must run before getComponent, and injection must finish before viewModel is first
        // read, since its factory comes from an injected field.
        FeatureProfileComponentHolder.init(dependencies as ProfileDependencies)
        FeatureProfileComponentHolder.getComponent().injectProfileMain(this)
    }

    /**
     * The factory is resolved only on first access, which happens in onViewCreated, after onAttach
     * has injected it.
     */
    private val viewModel: ProfileMainViewModel by viewModels {
        viewModelFactory.get()
    }
    /**
     * A missing argument gives an empty string; LazyThreadSafetyMode.NONE means this is read
     * without synchronization, so it is only meant for the main thread.
     */
    private val userId: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(KEY_ARG_PROFILE_USER_ID).orEmpty()
    }

    override fun onDestroyView() {
        // Runs before super so the controller drops its view references while the view still
        // exists.
        profileMainUIController.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with init in onAttach, so the component lives for one attach-to-destroy span of
        // this fragment.
        FeatureProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachInfoHeader()
        // The state callback is empty; only side effects are handled, and only while the view
        // lifecycle is active.
        viewModel.observe(
            viewLifecycleOwner,
            {},
            ::sideEffect,
        )
        initPages()
    }

    override fun onResume() {
        // Called on every resume, including a return to this screen from the back stack.
        viewModel.onProfileScreenShown()
        super.onResume()
    }

    private fun attachInfoHeader() {
        // Uses arguments? rather than requireArguments, so null arguments also give an empty user
        // id here.
        val profileInfoHeaderFragment = ProfileInfoHeaderFragment.newInstance(arguments?.getString(KEY_ARG_PROFILE_USER_ID).orEmpty())
        addFragment(profileInfoHeaderFragment)
    }

    private fun addFragment(fragment: Fragment) {
        // After recreation the child manager restores the tagged header, and this check keeps a
        // second one from being added.
        if (childFragmentManager.findFragmentByTag(KEY_FRAGMENT_TAG_HEADER) == null) {
            childFragmentManager.commit {
                add(R.id.tabs_fragment_container, fragment, KEY_FRAGMENT_TAG_HEADER)
            }
        }
    }

    private fun initPages() {
        setContentVisible(true)
        headerBinding?.let {
            it.root.setViewVisibility(false)
        }
        profileMainUIController.setBinding(viewBinding)
        profileMainUIController.setupPager(
            childFragmentManager,
            lifecycle,
            userId,
            viewModel::onTabSelected,
        )
        // Order matters: the binding is set before the pager is built, and tabs are attached to
        // the pager last.
        profileMainUIController.attachTabs()
    }

    private fun setContentVisible(isVisible: Boolean) {
        with(viewBinding) {
            viewPager.setViewVisibility(isVisible)
            tabLayout.setViewVisibility(isVisible)
        }
    }

    private fun sideEffect(sideEffect: ProfileMainEvent) {
        when (sideEffect) {
            is ProfileMainEvent.TabSelected -> profileMainUIController.selectTab(sideEffect.index)
        }
    }

    override fun canDismiss(): Boolean {
        viewModel.navigateBack()
        // Always reports that it can dismiss, after asking the view model to navigate back.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the first added ProfileContainerFragment among direct children receives the result;
        // other children do not.
        childFragmentManager.fragments
            .firstOrNull { it is ProfileContainerFragment && it.isAdded }
            ?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val KEY_ARG_PROFILE_START_TAB = "arg_start_tab"
        private const val KEY_ARG_PROFILE_USER_ID = "arg_profile_user_id"
        private const val KEY_FRAGMENT_TAG_HEADER = "tags_header_tag"

        fun create(userId: String, tab: ProfileTab? = null) = ProfileMainFragment().apply {
            arguments = Bundle().apply {
                // With a tab, COMMENTS for example, the ordinal 1 and the tab's qualified class
                // name are stored; without one, only the user id goes in.
                if (tab != null) {
                    putInt(KEY_ARG_PROFILE_START_TAB, tab.ordinal)
                    putString(KEY_ARG_PROFILE_START_TAB + "_type", tab::class.qualifiedName)
                }
                putString(KEY_ARG_PROFILE_USER_ID, userId)
            }
        }
    }

    enum class ProfileTab {
        POSTS, COMMENTS
    }
}
