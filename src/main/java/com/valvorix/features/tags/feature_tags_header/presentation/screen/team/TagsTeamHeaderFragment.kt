/*
 * Renders a team tag header from an Orbit view-model state. The fragment injects itself in
 * onAttach through the application's MapProvider, and the view model is built from the injected
 * factory. onViewCreated subscribes render to state changes. Each render rebuilds the screen from
 * the whole state: it sets up the content blocker, clears and refills the foreground container
 * with loading or error layers, and recreates the table cells and tag chips. User taps on matches,
 * tags, retry and reload are forwarded to view-model methods, and the component holder is set up
 * on attach and reset on destroy.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R as CommonResourcesR
import com.valvorix.common.common_strings.R as CommonStringsR
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.common.common_ui.presentation.extensions.isEmpty
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.common.common_ui.presentation.view.TableItemView
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.features.tags.feature_tags_header.R
import com.valvorix.features.tags.feature_tags_header.databinding.ForegroundBinding
import com.valvorix.features.tags.feature_tags_header.databinding.FragmentTagsTeamHeaderBinding
import com.valvorix.features.tags.feature_tags_header.di.FeatureTagsHeaderComponentHolder
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TagsTeamHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModelFactory
import com.valvorix.features.tags.feature_tags_header.presentation.tag_view.TagView
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class TagsTeamHeaderFragment : Fragment(R.layout.fragment_tags_team_header) {

    /**
     * Filled by injectTeamHeader in onAttach, which runs before the first access to viewModel in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: TagsTeamHeaderViewModelFactory

    private val viewBinding by viewBinding(FragmentTagsTeamHeaderBinding::bind)

    /**
     * Created lazily on first access, so the lambda reads viewModelFactory only after injection
     * has happened.
     */
    private val viewModel: TagsTeamHeaderViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks up the feature dependencies provided by the application and injects this fragment
        val hostActivity =
            activity ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TagsHeaderComponent::class.java} $this",
            )
        // Evaluates to null when the application is not a MapProvider or has no entry for
        // TagsHeaderComponent; the elvis below then throws IllegalStateException.
        val provider =
            (hostActivity.applicationContext as? MapProvider)?.dependencies?.get(TagsHeaderComponent::class.java)
        val dependencies =
            provider?.get() as ModuleInjector?
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${TagsHeaderComponent::class.java} $hostActivity",
                )
        // The holder must be initialised before the next line reads its component.
        FeatureTagsHeaderComponentHolder.init(dependencies as TagsHeaderComponent)
        FeatureTagsHeaderComponentHolder.component.injectTeamHeader(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the init call in onAttach, so every attach sets up the holder again after a
        // destroy.
        FeatureTagsHeaderComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so states are delivered only while the view exists, and
        // render is called for each emitted state.
        viewModel.observe(viewLifecycleOwner, ::render)
    }

    private fun renderImages(state: TagsTeamHeaderState) {
        // When the title is empty, no images are set and any earlier images stay as they were.
        if (state.title.isNotEmpty()) {
            viewBinding.joinedIcons.setImages(
                JoinedCircleIconsView.JoinedCircleIconsParams(
                    imageMain = state.mainIcon,
                    imageRelated = state.relatedIcon,
                    backgroundRelated = CommonResourcesR.drawable.ic_team_placeholder,
                    backgroundMain = CommonResourcesR.drawable.ic_team_placeholder,
                ),
            )
        }
    }

    private fun renderTable(
        state: TagsTeamHeaderState,
        onClick: (String) -> Unit,
    ) {
        // Cleared first so repeated renders don't stack cells; afterwards the row holds one
        // TableItemView per indicator.
        viewBinding.typeRow.removeAllViews()
        state.lastMatchesIndicators.forEach {
            viewBinding.typeRow.addView(
                TableItemView(
                    requireContext(),
                    it,
                    { match -> onClick(match.matchId) },
                    TABLE_SIZE,
                ),
            )
        }
    }

    private fun renderForeground(state: TagsTeamHeaderState) {
        // hideForeground has already emptied the container during this render, so attachToRoot
        // true adds exactly one loading layer.
        if (state.showLoading) {
            viewBinding.foregroundContainer.setViewVisibility(true)
            ForegroundBinding.inflate(
                LayoutInflater.from(viewBinding.foregroundContainer.context),
                viewBinding.foregroundContainer,
                true,
            )
        }
    }

    private fun renderTags(tags: List<UITag>) {
        viewBinding.flexTags.removeAllViews()
        tags.forEach { viewBinding.flexTags.addView(createTagView(it)) }
    }

    private fun renderTitles(state: TagsTeamHeaderState) {
        viewBinding.countView.text = state.title
        viewBinding.titleView.text = state.subtitle
    }

    private fun hideForeground() {
        viewBinding.foregroundContainer.run {
            // Acts only when the container has children; an empty container keeps its current
            // visibility.
            if (!isEmpty()) {
                removeAllViews()
                setViewVisibility(false)
            }
        }
    }

    private fun createTagView(tag: UITag): View =
        TagView(requireContext()).apply {
            text = tag.title
            // A tag with a null payload gets no click listener, whatever its clickable flag is.
            isEnabled = tag.clickable
            setIconRes(tag.icon)
            tag.payload?.let { payload ->
                setOnClickListener { viewModel.openTagTarget(payload) }
            }
        }

    private fun setLoading(loading: Boolean) {
        // The loading flag shows the blocker block and disables contentLayout; the listeners and
        // message are assigned again on every render.
        viewBinding.buttonsBlock.root.setViewVisibility(loading)
        viewBinding.contentLayout.isEnabled = !loading
        viewBinding.buttonsBlock.retryButton.setOnClickListener { viewModel.closeContentBlocker() }
        viewBinding.buttonsBlock.googlePlayButton.setOnClickListener {
            GooglePlayUtil.openGooglePlay(requireContext())
        }
        // Formats the argument string into content_blocker_message.
        viewBinding.buttonsBlock.messageText.text =
            getString(
                CommonStringsR.string.content_blocker_message,
                getString(CommonStringsR.string.content_blocker_message_argument),
            )
    }

    private fun renderBanner(state: TagsTeamHeaderState) {
        // Runs after renderForeground, so if both showLoading and showError are true, the
        // container holds the loading layer and then the error layer.
        if (state.showError) {
            viewBinding.foregroundContainer.setViewVisibility(true)
            FabLinearBinding.inflate(
                LayoutInflater.from(viewBinding.foregroundContainer.context),
                viewBinding.foregroundContainer,
                true,
            ).run {
                fabButton.setOnClickListener {
                    // The button's only action is to request the data again through loadInfo.
                    viewModel.loadInfo()
                }
            }
        }
    }

    private fun render(state: TagsTeamHeaderState) {
        setLoading(state.showContentBlocker)
        // Clearing must come before renderForeground and renderBanner, so the container holds only
        // the layers for the current state.
        hideForeground()
        renderTitles(state)
        renderImages(state)
        renderTable(state, viewModel::openMatch)
        renderForeground(state)
        renderBanner(state)
        renderTags(state.tags)
    }

    companion object Factory {
        /**
         * Builds the fragment with an arguments bundle. The category is stored twice: as its
         * ordinal, and as its class name under a derived key.
         */
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ): TagsTeamHeaderFragment =
            TagsTeamHeaderFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt("arg_tag_category", tagCategory.ordinal)
                        // The key concatenates to "arg_tag_category_type".
                        putString("arg_tag_category" + "_type", tagCategory::class.qualifiedName)
                        putString("arg_tag_id", tagId)
                        putString("arg_tag_object_name", tagObjectName)
                        putString("arg_tag_object_logo", tagObjectLogo)
                        putString("arg_tag_object_id", tagObjectId)
                    }
            }

        /**
         * Passed as the last argument to every TableItemView built in renderTable.
         */
        private const val TABLE_SIZE = 4
    }
}
