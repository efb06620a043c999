/*
 * Hosts the tournaments feature screen. On attach it looks up the feature's dependencies in the
 * application's provider map, initializes the shared component holder and injects the view-model
 * factory; on destroy it releases that holder again. Once the view exists it adds a single
 * football page as a child fragment. Back presses are handed to the view model, which performs the
 * navigation.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.listeners.Dismissible
import com.valvorix.common.common_utils.dagger.MapProvider
import com.valvorix.features.feature_tournaments.R
import com.valvorix.features.feature_tournaments.databinding.FragmentContainerBinding
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponentHolder
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModel
import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModelFactory
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.module_injector.ModuleInjector
import javax.inject.Inject

class TournamentsMainFragment : Fragment(R.layout.fragment_tournaments_main), Dismissible {

    private val viewBinding: FragmentContainerBinding by viewBinding(FragmentContainerBinding::bind)

    @Inject
    lateinit var viewModelFactory: TournamentsMainViewModelFactory

    /**
     * The factory is read lazily on first access to viewModel, so injection in onAttach must
     * happen before anything touches viewModel.
     */
    private val viewModel by viewModels<TournamentsMainViewModel> {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val holder = FeatureTournamentsComponentHolder
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${TournamentsDependencies::class.java} $this"
            )
        // Dependencies are provided by the application through a class-keyed provider map
        val provider = (activity.applicationContext as? MapProvider)
            ?.dependencies
            ?.get(TournamentsDependencies::class.java)
        // If the application context is not a MapProvider or has no entry for
        // TournamentsDependencies, provider is null, the cast yields null and the elvis throws
        // IllegalStateException.
        val dependencies = provider?.get() as ModuleInjector?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${TournamentsDependencies::class.java} $activity"
            )
        // init must run before getComponent, since injection uses the component built from these
        // dependencies.
        holder.init(dependencies as TournamentsDependencies)
        holder.getComponent().injectMain(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the init call in onAttach, so every attach/destroy cycle sets up and then
        // releases the holder.
        FeatureTournamentsComponentHolder.release()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(color.colorLowerC)
        addPageFragment()
    }

    private fun addPageFragment() {
        val fragmentTag = "page_fragment_tag"
        // After recreation the child fragment manager restores the page fragment under this tag,
        // so the check keeps a second page from being stacked on top.
        val existingFragment = childFragmentManager.findFragmentByTag(fragmentTag)
        if (existingFragment == null) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.add(
                R.id.fragmentContainer,
                TournamentsPageFragment.newInstance(TournamentsPageType.FOOTBALL),
                fragmentTag
            )
            fragmentTransaction.commit()
        }
    }

    /**
     * Always reports the dismissal as handled and leaves the actual back navigation to the view
     * model.
     */
    override fun canDismiss(): Boolean {
        viewModel.goBack()
        return true
    }

    companion object {
        fun create() = TournamentsMainFragment()
    }
}
