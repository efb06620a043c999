/*
 * Shows a tournament tag header screen. On attach it fetches this feature's dependencies from a
 * map held by the application, initialises the component holder and injects the view-model
 * factory. The holder is reset again in onDestroy. Each state the view model emits goes through
 * render, which rebuilds the header's titles, icons, tags, progress block, content-blocker buttons
 * and overlays. Tag taps, retry taps and the blocker's back button call back into the view model.
 * newInstance packs the tag's identity into a Bundle under fixed string keys.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.R as resR
import com.valvorix.common.common_strings.R as strR
import com.valvorix.common.common_ui.presentation.extensions.isEmpty
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.features.tags.feature_tags_header.R
import com.valvorix.features.tags.feature_tags_header.databinding.ForegroundBinding
import com.valvorix.features.tags.feature_tags_header.databinding.FragmentTagsTournamentHeaderBinding
import com.valvorix.features.tags.feature_tags_header.di.FeatureTagsHeaderComponentHolder
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.model.TournamentProgressModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TagsTournamentHeaderState
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModel
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModelFactory
import com.valvorix.features.tags.feature_tags_header.presentation.tag_view.TagView
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class TagsTournamentHeaderFragment : Fragment(R.layout.fragment_tags_tournament_header) {

    private val viewBinding: FragmentTagsTournamentHeaderBinding by viewBinding(FragmentTagsTournamentHeaderBinding::bind)

    @Inject
    lateinit var viewModelFactory: TagsTournamentHeaderViewModelFactory
    /**
     * The factory is only assigned by injection in onAttach, so this lazy delegate must not be
     * read before the fragment is attached.
     */
    private val viewModel: TagsTournamentHeaderViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are taken from the provider map of the application
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${TagsHeaderComponent::class.java} $this"
        )
        // The map lookup yields null when the application does not implement MapProvider or has no
        // entry for TagsHeaderComponent.
        val provider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(TagsHeaderComponent::class.java)
        // A null lookup result ends in IllegalStateException. A non-null value of another type
        // fails this cast and throws instead.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TagsHeaderComponent::class.java} $activity"
            )
        // init has to run before component is read on the next line. injectTournamentHeader then
        // fills viewModelFactory.
        FeatureTagsHeaderComponentHolder.init(dependencies as TagsHeaderComponent)
        FeatureTagsHeaderComponentHolder.component.injectTournamentHeader(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the init call in onAttach, so each attach starts from a freshly
        // initialised holder.
        FeatureTagsHeaderComponentHolder.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through viewLifecycleOwner stops render calls once the view is destroyed, so
        // viewBinding is only touched while a view exists.
        viewModel.observe(viewLifecycleOwner, state = ::render)
    }

    private fun render(state: TagsTournamentHeaderState) {
        renderActions(state.showContentBlocker)
        // The foreground is cleared before renderForeground and renderFooter run, because both
        // append into the same container. Without this, overlays from earlier states would pile
        // up. If both loading and error are set, both overlays are added.
        clearForeground()
        renderTitles(state)
        renderIcons(state)
        renderForeground(state)
        renderFooter(state)
        renderTags(state.tags)
        renderProgress(state.tournamentProgress)
    }

    private fun renderIcons(state: TagsTournamentHeaderState) {
        // With an empty title the icons are left untouched, so any images set by an earlier state
        // stay visible.
        if (state.title.isNotEmpty()) {
            viewBinding.joinedIcons.setImages(
                params = JoinedCircleIconsView.JoinedCircleIconsParams(
                    imageMain = state.mainIcon,
                    imageRelated = state.relatedIcon,
                    backgroundMain = resR.drawable.joined_icon_background_main,
                    backgroundRelated = resR.drawable.joined_icon_background_related
                )
            )
        }
    }

    private fun renderForeground(state: TagsTournamentHeaderState) {
        if (state.showLoading) {
            viewBinding.foregroundContainer.setViewVisibility(true)
            val inflater = LayoutInflater.from(viewBinding.foregroundContainer.context)
            // attachToRoot is true, so the inflated loading layout is added straight into the
            // container.
            ForegroundBinding.inflate(inflater, viewBinding.foregroundContainer, true)
        }
    }

    private fun renderTags(tags: List<UITag>) {
        // Tag views are rebuilt from scratch on every state; without this removal each render
        // would duplicate them.
        viewBinding.flexTags.removeAllViews()
        tags.forEach { viewBinding.flexTags.addView(createTagView(it)) }
    }

    private fun renderTitles(state: TagsTournamentHeaderState) {
        viewBinding.countView.text = state.title
        viewBinding.titleView.text = state.subtitle
    }

    private fun renderProgress(model: TournamentProgressModel?) {
        val block = viewBinding.extraBlock
        block.root.setViewVisibility(model != null)
        // A null model hides the block and resets the bar to 0 and both dates to empty text.
        block.progressBar.progress = model?.progress ?: 0f
        block.progressBar.setProgressColor(resR.color.tournament_progress_color)
        block.startDateView.text = model?.startDate.toStringOrEmpty()
        block.endDateView.text = model?.endDate.toStringOrEmpty()
    }

    private fun clearForeground() {
        // The container is cleared and hidden only when it holds children. An already empty
        // container keeps whatever visibility it has.
        if (!viewBinding.foregroundContainer.isEmpty()) {
            viewBinding.foregroundContainer.removeAllViews()
            viewBinding.foregroundContainer.setViewVisibility(false)
        }
    }

    private fun createTagView(tag: UITag): View = TagView(requireContext()).apply {
        text = tag.title
        isEnabled = tag.clickable
        setIconRes(tag.icon)
        // Only tags with a payload get a click listener. Tags that are not clickable are also
        // disabled through isEnabled.
        tag.payload?.let { payload -> setOnClickListener { viewModel.openTag(payload) } }
    }

    private fun renderActions(show: Boolean) {
        viewBinding.buttonsBlock.root.setViewVisibility(show)
        // While the blocker buttons are shown, the content layout underneath is disabled, and it
        // is re-enabled when they hide.
        viewBinding.contentLayout.isEnabled = !show
        // The listeners are set again on every render. Each call replaces the previous listener,
        // so they do not stack up.
        viewBinding.buttonsBlock.backButton.setOnClickListener { viewModel.closeContentBlocker() }
        viewBinding.buttonsBlock.googlePlayButton.setOnClickListener { GooglePlayUtil.openGooglePlay(requireContext()) }
        viewBinding.buttonsBlock.hintView.text =
            getString(strR.string.content_blocker_hint, getString(strR.string.content_blocker_hint_argument))
    }

    private fun renderFooter(state: TagsTournamentHeaderState) {
        if (state.showError) {
            viewBinding.foregroundContainer.setViewVisibility(true)
            val inflater = LayoutInflater.from(viewBinding.foregroundContainer.context)
            // Error overlay: its button retries by asking the view model to load the info again.
            FabLinearBinding.inflate(inflater, viewBinding.foregroundContainer, true).fabButton.setOnClickListener { viewModel.loadInfo() }
        }
    }

    companion object {
        fun newInstance(
            tagId: String,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String
        ): TagsTournamentHeaderFragment {
            val fragment = TagsTournamentHeaderFragment()
            val bundle = Bundle()
            // The category is stored as its ordinal together with the qualified name of its
            // runtime class. The ordinal depends on declaration order, so reading it back needs
            // the same category type.
            bundle.putInt("arg_tag_category", tagCategory.ordinal)
            bundle.putString("arg_tag_category_type", tagCategory::class.qualifiedName)
            bundle.putString("arg_tag_id", tagId)
            bundle.putString("arg_tag_object_name", tagObjectName)
            bundle.putString("arg_tag_object_logo", tagObjectLogo)
            bundle.putString("arg_tag_object_id", tagObjectId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
