/*
 * Fills the tags screen state from a loaded TagModel, combining the tag's own fields with tab,
 * share and time values read from the view model when the reduce runs.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TagStateReducer(
    private val tag: TagModel,
    private val model: TagsMainViewModel,
) {

    /**
     * secondaryTagId repeats tagObjectId and tertiaryTagId repeats logo; tabs go through the view
     * model's tabUIMapper, and isLoading is cleared while isError keeps its previous value.
     */
    fun reduceTagState(scope: SimpleContext<TagsMainState>): TagsMainState {
        return with(scope.state) {
            copy(
                tagId = tag.id,
                tagHru = tag.hru,
                tagCategory = tag.tagCategory,
                tagName = tag.name,
                tagLogo = tag.logo,
                tagObjectId = tag.tagObjectId,
                secondaryTagId = tag.tagObjectId,
                tertiaryTagId = tag.logo,
                tabIndex = model.tabIndex,
                shareLink = model.shareTitle,
                timeMode = model.timeMode,
                tabs = model.tabUIMapper.mapTabs(tag.tabs),
                selectedTab = model.tab,
                isLoading = false,
            )
        }
    }
}
