/*
 * Hosts a post editor screen: a web view driven by a WebViewController, with a frame overlay above
 * it that shows a loading shimmer or a retry view depending on view model state. In onAttach,
 * dependencies are looked up in the application's MapProvider, passed to PostEditorComponentHolder
 * and injected into this fragment, and the holder is reset in onDestroy. Once the view exists, the
 * fragment observes state and side effects, attaches the controller with callbacks for web events
 * and file picking, and then signals the view model that the view is ready. File chooser results
 * come back through an activity result launcher and go to the controller.
 */
package com.valvorix.feature_post_editor.presentation.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.databinding.FabLinearBinding
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.feature_post_editor.di.PostEditorComponentHolder
import com.valvorix.feature_post_editor.di.PostEditorDependencies
import com.valvorix.feature_post_editor.presentation.screen.state.PostEditorState
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModel
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController
import com.valvorix.features.feature_post_editor.R
import com.valvorix.features.feature_post_editor.databinding.FragmentPostEditorBinding
import com.valvorix.features.feature_post_editor.databinding.PostEditorShimmerBinding
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class PostEditorFragment : Fragment(R.layout.postEditorLayout), Dismissible {

    private val binding by viewBinding(FragmentPostEditorBinding::bind)

    @Inject
    internal lateinit var viewModelFactory: PostEditorViewModelFactory

    @Inject
    internal lateinit var webViewController: WebViewController

    private val viewModel: PostEditorViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a property initializer because activity result callers must be registered
     * before the fragment is created.
     */
    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(result)
        }

    private fun handleResult(result: ActivityResult) {
        // Only RESULT_OK results are forwarded, so a cancelled pick never reaches the controller.
        if (result.resultCode == Activity.RESULT_OK)
            webViewController.onFileChooserResult(result.resultCode, result.data)

    }

    private fun renderState(state: PostEditorState) {
        binding.frameLayout.visibility =
            if (state.isLoading || state.isErrorShowed) View.VISIBLE else View.GONE
        // The overlay is cleared on every render so repeated states do not stack views. When both
        // flags are set, loading wins and no error view is shown.
        binding.frameLayout.removeAllViews()

        if (state.isLoading) {
            PostEditorShimmerBinding.inflate(
                LayoutInflater.from(binding.frameLayout.context),
                binding.frameLayout,
                true
            )

        } else if (state.isErrorShowed) {
            val errorBinding =
                FabLinearBinding.inflate(
                    LayoutInflater.from(binding.frameLayout.context),
                    binding.frameLayout,
                    true
                )

            // The retry button is rebuilt with each error render, and it asks the view model to
            // load again.
            errorBinding.fabButton.onSingleClick {
                viewModel.retryLoad()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before any view exists, so injection here makes viewModelFactory ready
        // before viewModels first reads it.
        val activity =
            activity ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${PostEditorDependencies::class.java} $this"
            )
        // Dependencies are provided by the application through a map keyed by dependency class
        @Suppress("UNCHECKED_CAST")
        val dependencies = ((activity.applicationContext as? MapProvider)?.dependencies
            ?.get(PostEditorDependencies::class.java) as? Provider<ModuleInjector>)?.get()
            ?: throw IllegalStateException(
            "Can not find component dependencies for ${PostEditorDependencies::class.java} $activity"
        )
        // init must come before getComponent, which builds the component that injects this
        // fragment.
        PostEditorComponentHolder.init(dependencies as PostEditorDependencies)
        PostEditorComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is cleared when the fragment is destroyed, so the next attach initializes it
        // again.
        PostEditorComponentHolder.reset()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClicks()
        // The observation is tied to the view lifecycle, so rendering stops when the view is
        // destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::onSideEffect)
        webViewController.attach(
            viewLifecycleOwner,
            binding.webView,
            viewModel::onWebEvent,
            ::pickFile
        )
        // This is called last, after state, effects and the controller are wired, so any effect it
        // triggers finds them ready.
        viewModel.onViewReady()
    }


    private fun setClicks() {
        binding.imageView.onSingleClick {
            viewModel.goBack()
        }
    }

    private fun onSideEffect(effect: EditorIntent) {
        // UrlReady starts loading the page, and UrlLoaded then passes the auth token to the web
        // view.
        when (effect) {
            is EditorIntent.UrlReady -> webViewController.loadUrl(effect.url)
            is EditorIntent.UrlLoaded -> webViewController.setAuthToken(effect.token)
        }
    }

    private fun pickFile(intent: Intent) {
        pickFileLauncher.launch(intent)
    }

    override fun canDismiss(): Boolean {
        // Back handling is delegated to the view model, and the method always reports the fragment
        // as dismissible.
        viewModel.goBack()
        return true
    }

    companion object {
        fun newInstance(postId: String) =
            PostEditorFragment().apply {
                // The post id is stored under the "arg_post_id" key.
                arguments = bundleOf("arg_post_id" to postId)
            }
    }
}
