/*
 * Adds 8 dp of bottom padding after whatever the incoming modifier already holds, so earlier
 * modifiers in the chain still apply first.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TableItemViewsTableIndicatorsDescriptionItemViewClosure : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(bottom = 8.dp)
    }
}
