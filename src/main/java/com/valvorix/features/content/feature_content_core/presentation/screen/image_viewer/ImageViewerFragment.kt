/*
 * Shows one image, whose URL comes from the fragment arguments, in a full-screen viewer. On attach
 * it takes the ContentCoreComponent dependencies from the application's MapProvider, initialises
 * FeatureContentComponentHolder and injects the UI controller and a lazy ViewModel factory.
 * onViewCreated hands the URL, binding and the close and share callbacks to
 * ImageViewerUIController, which is released in onDestroyView, and onDestroy resets the holder.
 * The activity may rotate while the fragment is resumed and is locked to portrait on pause.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.common.common_utils.intent.share.ShareHelper
import com.valvorix.features.content.feature_content_core.R as ContentR
import com.valvorix.features.content.feature_content_core.databinding.FragmentImageViewerBinding
import com.valvorix.features.content.feature_content_core.di.ContentCoreComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentComponentHolder
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.view_model.ImageViewerViewModel
import com.valvorix.module_injector.ModuleInjector
import dagger.Lazy
import javax.inject.Inject

class ImageViewerFragment :
    Fragment(ContentR.layout.fragment_image_viewer),
    Dismissible {
    private val viewBinding: FragmentImageViewerBinding by viewBinding(FragmentImageViewerBinding::bind)
    /**
     * The factory is read on first access to viewModel, which must come after onAttach has set
     * factoryCreator, or the lateinit read throws.
     */
    private val viewModel: ImageViewerViewModel by viewModels { factoryCreator.get() }

    @Inject
    lateinit var imageViewerUIController: ImageViewerUIController

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    companion object Factory {
        private const val ARG_IMAGE_URL = "arg_image_url"

        // The URL is kept in the arguments bundle, so the framework restores it when it recreates
        // the fragment.
        fun newInstance(imageUrl: String): ImageViewerFragment =
            ImageViewerFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_IMAGE_URL, imageUrl)
                    }
            }
    }

    /**
     * Dismissal always proceeds: the ViewModel is told to close and true is returned every time.
     */
    override fun canDismiss(): Boolean {
        viewModel.close()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity =
            activity ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ContentCoreComponent::class.java} $this",
            )
        val provider =
            (hostActivity.applicationContext as? MapProvider)
                ?.dependencies
                ?.get(ContentCoreComponent::class.java)
        // An application that is not a MapProvider, or a map with no entry, ends in
        // IllegalStateException; a provider of another type fails the cast instead.
        val dependencies =
            provider?.get() as ModuleInjector?
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${ContentCoreComponent::class.java} $hostActivity",
                )
        // init must come before getComponent(), because inject uses the component the holder was
        // just given.
        FeatureContentComponentHolder.init(dependencies as ContentCoreComponent)
        FeatureContentComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // The holder is cleared here, so the next onAttach initialises it again.
        FeatureContentComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        imageViewerUIController.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing, whether by leaving the viewer or going to the background, puts the activity
        // back into portrait.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenShown()
        // Rotation is allowed only while the image viewer is shown
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.viewer_background)
        // A missing URL argument falls back to an empty string; close and share reach the
        // controller as callbacks.
        imageViewerUIController.init(
            arguments?.getString(ARG_IMAGE_URL, "") ?: "",
            viewBinding,
            viewModel::close,
            ::shareImage,
        )
    }

    /**
     * The controller calls this with a file path; requireContext throws if the fragment is
     * detached.
     */
    private fun shareImage(filePath: String) {
        ShareHelper.share(requireContext(), filePath)
    }
}
