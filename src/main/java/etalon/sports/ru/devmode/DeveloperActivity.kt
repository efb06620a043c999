/*
 * Developer screen that hosts one fragment container and swaps fragments in it. The default
 * fragment is placed once, on first creation. The analytics and secondary fragments replace
 * whatever is shown, and each pushes a back stack entry so Back returns to the previous fragment.
 */
package etalon.sports.ru.devmode

import android.os.Bundle
import ie.BaseActivity
import org.koin.core.module.Module
import qh.ContainerIds
import qh.DefaultFragment
import qh.DeveloperLayouts
import qh.DeveloperView
import rh.AnalyticsFragment
import th.SecondaryFragment

class DeveloperActivity : BaseActivity(), DeveloperView {

    override fun getLayoutResId(): Int = DeveloperLayouts.activityDeveloper

    override fun getMenuItems(): List<Module> {
        return emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after a configuration change the manager restores the
        // open fragment and its back stack.
        if (savedInstanceState == null) {
            showDefaultFragment()
        }
    }

    /**
     * The back stack entry is named, so it can be found or popped by that name.
     */
    override fun showAnalyticsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                ContainerIds.fragmentContainer,
                AnalyticsFragment.newInstance()
            )
            .addToBackStack("AnalyticsFragment.newInstance()")
            .commit()
    }

    override fun showSecondaryFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                ContainerIds.fragmentContainer,
                SecondaryFragment.newInstance()
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * It is not added to the back stack, so it stays the root and Back from it leaves the
     * activity.
     */
    private fun showDefaultFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                ContainerIds.fragmentContainer,
                DefaultFragment.newInstance()
            )
            .commit()
    }
}
