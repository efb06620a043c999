/*
 * Returns the same stored fragment on every call, acting as a Function0 producer.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import androidx.fragment.app.Fragment

class SquadFragmentViewModelsFragmentProducer(
    private val viewModelsFragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = viewModelsFragment
}
