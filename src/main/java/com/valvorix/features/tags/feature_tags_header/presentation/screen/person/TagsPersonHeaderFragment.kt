/*
 * Shows a tag's person header: titles, joined icons, tag chips, a loading or error layer and a
 * content-blocker button block. Its dependencies come in onAttach from a provider in the
 * application's map, which sets up the feature component holder and injects the view model
 * factory. onDestroy resets the holder. Each state from the view model goes to render, which
 * redraws every part in a fixed order. Clicks go back to the view model as openTag, loadInfo or
 * closeContentBlocker calls.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.isViewVisible
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.features.tags.feature_tags_header.R as FeatureR
import com.valvorix.features.tags.feature_tags_header.databinding.ForegroundBinding
import com.valvorix.features.tags.feature_tags_header.databinding.FragmentTagsPersonHeaderBinding
import com.valvorix.features.tags.feature_tags_header.di.FeatureTagsHeaderComponentHolder
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.TagsPersonHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model.TagsPersonHeaderViewModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model.TagsPersonHeaderViewModelFactory
import com.valvorix.features.tags.feature_tags_header.presentation.tag_view.TagView
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class TagsPersonHeaderFragment : Fragment(FeatureR.layout.fragment_tags_person_header) {

    /**
     * Binds to the view inflated from the layout given to the Fragment constructor, so it is
     * usable only between view creation and view destruction.
     */
    private val viewBinding: FragmentTagsPersonHeaderBinding by viewBinding(FragmentTagsPersonHeaderBinding::bind)

    /**
     * Set by injectPersonHeader in onAttach. It must be set before viewModel is first read,
     * because the viewModels factory lambda reads it.
     */
    @Inject
    lateinit var viewModelFactory: TagsPersonHeaderViewModelFactory

    /**
     * The factory lambda runs only on the first access to viewModel, which comes after injection
     * in onAttach.
     */
    private val viewModelLazy: Lazy<TagsPersonHeaderViewModel> = viewModels { viewModelFactory }
    private val viewModel: TagsPersonHeaderViewModel by viewModelLazy

    private fun onRetryClick(view: View) {
        viewModel.loadInfo()
    }

    private fun renderIcons(state: TagsPersonHeaderState) {
        with(viewBinding) {
            // Images are set only when the title is non-empty. With an empty title, the view keeps
            // whatever images it already had.
            if (state.title.isNotEmpty()) {
                joinedIcons.setImages(
                    JoinedCircleIconsView.JoinedCircleIconsParams(
                        imageMain = state.mainIcon,
                        imageRelated = state.relatedIcon,
                        backgroundMain = R.drawable.ic_icon_placeholder,
                        backgroundRelated = R.drawable.ic_icon_error
                    )
                )
            }
            // Inside run, this is the payload. The icons get a click listener only when the state
            // carries a payload.
            state.payload?.run {
                joinedIcons.setOnIconsClickListener { viewModel.openTag(this) }
            }
            // Asks for a new layout pass so that changed icons and texts are measured again.
            root.requestLayout()
        }
    }

    private fun renderForeground(state: TagsPersonHeaderState) {
        with(viewBinding) {
            // Each render while loading inflates a new loading layer into the container. It does
            // not pile up only because hideForeground clears the container earlier in render.
            if (state.showLoading) {
                foregroundContainer.setViewVisibility(true)
                ForegroundBinding.inflate(LayoutInflater.from(foregroundContainer.context), foregroundContainer, true)
            }
        }
    }

    private fun renderTags(tags: List<UITag>) {
        with(viewBinding) {
            // All chips are rebuilt from scratch on every render. An empty list leaves the flex
            // container with no children.
            flexTags.removeAllViews()
            tags.forEach { tag -> flexTags.addView(createTagView(tag)) }
        }
    }

    private fun renderTitles(state: TagsPersonHeaderState) {
        with(viewBinding) {
            countView.text = state.title
            titleView.text = state.subtitle
        }
    }

    private fun hideForeground() {
        with(viewBinding) {
            // The container is cleared only while it is visible. A hidden container is left as it
            // is.
            if (foregroundContainer.isViewVisible) {
                foregroundContainer.removeAllViews()
                foregroundContainer.setViewVisibility(false)
            }
        }
    }

    /**
     * A chip that is not clickable is disabled. It gets a click listener only when the tag has a
     * payload.
     */
    private fun createTagView(tag: UITag) = TagView(requireContext()).apply {
        text = tag.title
        isEnabled = tag.clickable
        setIconRes(tag.icon)
        tag.payload?.run {
            setOnClickListener { onTagClick(this, it) }
        }
    }

    private fun onTagClick(payload: TagPayload, view: View) {
        viewModel.openTag(payload)
    }

    private fun renderHeader(showContentBlocker: Boolean) {
        with(viewBinding) {
            // While the blocker is shown, the buttons block is visible and the tag container is
            // not clickable. The listeners are set again on every render.
            buttonsBlock.root.setViewVisibility(showContentBlocker)
            flexTags.isClickable = !showContentBlocker
            buttonsBlock.followButton.setOnClickListener(::onFollowClick)
            buttonsBlock.rateButton.setOnClickListener(::onRateClick)
            // The message string is formatted with the subject string as its argument.
            buttonsBlock.messageView.text =
                getString(StringsR.string.content_blocker_message, getString(StringsR.string.content_blocker_subject))
        }
    }

    private fun onFollowClick(view: View) {
        viewModel.closeContentBlocker()
    }

    private fun onRateClick(view: View) {
        GooglePlayUtil.openGooglePlay(requireContext())
    }

    private fun renderEmptyState(state: TagsPersonHeaderState) {
        with(viewBinding) {
            // In the error state, a retry button is inflated into the shared container, and its
            // click calls loadInfo.
            if (state.showError) {
                foregroundContainer.setViewVisibility(true)
                FabLinearBinding.inflate(LayoutInflater.from(foregroundContainer.context), foregroundContainer, true)
                    .fabButton.setOnClickListener(::onRetryClick)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a host activity, the lookup cannot start, so attaching fails with a
        // NullPointerException.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for " + TagsHeaderComponent::class.java + " " + this
        )
        // Dependencies are looked up in the application's map of providers
        val provider = (hostActivity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(TagsHeaderComponent::class.java)
        // A missing map, a missing entry or a provider returning null all end in
        // IllegalStateException. A provider returning some other type fails the cast instead.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for " + TagsHeaderComponent::class.java + " " + hostActivity
            )
        // init must run before component is read. injectPersonHeader fills viewModelFactory.
        FeatureTagsHeaderComponentHolder.init(dependencies as TagsHeaderComponent)
        FeatureTagsHeaderComponentHolder.component.injectPersonHeader(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holder so that the next attach initialises it again with fresh dependencies.
        FeatureTagsHeaderComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle owner ties state delivery to the view's lifetime, and
        // each state is passed to render.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    private fun render(state: TagsPersonHeaderState) {
        renderHeader(state.showContentBlocker)
        // Clears and hides the foreground while the container is visible. The loading and error
        // steps after it inflate into the same container, so only the current state's loading or
        // error view stays in place.
        hideForeground()
        renderTitles(state)
        renderIcons(state)
        // If a state has both showLoading and showError set, both the loading layer and the error
        // layer are inflated into the container, one after the other.
        renderForeground(state)
        renderEmptyState(state)
        renderTags(state.tags)
    }

    companion object Factory {
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String
        ): TagsPersonHeaderFragment = TagsPersonHeaderFragment().apply {
            arguments = Bundle().apply {
                // The category is stored twice: as its ordinal under "arg_tag_category" and as its
                // qualified class name under "arg_tag_category_type".
                putInt("arg_tag_category", tagCategory.ordinal)
                putString("arg_tag_category" + "_type", tagCategory::class.qualifiedName)
                putString("arg_tag_id", tagId)
                putString("arg_tag_object_name", tagObjectName)
                putString("arg_tag_object_logo", tagObjectLogo)
                putString("arg_tag_object_id", tagObjectId)
            }
        }
    }
}
