/*
 * Turns domain bookmaker ad widgets into a list UI model. For each entry, in order, it copies the
 * id, logo, background colour, button text and click action.
 */
package com.valvorix.common.common_ui.presentation.mapper.ads;

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidgetModel;
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakerWidgetUIModel;
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdsBookmakersListMapper {
    public final AdsBookmakersListWidgetUIModel mapToUiModel(List list) {
        int y;
        // A null input yields null, while an empty list yields a model that holds an empty list.
        if (list == null) {
            return null;
        }
        List<AdBookmakerWidgetModel> list2 = list;
        // Pre-sizes the result to the input's size; the value 10 is used only when the argument is
        // not a Collection.
        y = CollectionsKt.collectionSizeOrDefault(list2, 10);
        ArrayList arrayList = new ArrayList(y);
        for (AdBookmakerWidgetModel adBookmakerWidgetModel : list2) {
            arrayList.add(new AdsBookmakerWidgetUIModel(adBookmakerWidgetModel.getId(), adBookmakerWidgetModel.getLogo(), adBookmakerWidgetModel.getBackgroundColor(), adBookmakerWidgetModel.getButtonText(), adBookmakerWidgetModel.getOnClickAd()));
        }
        return new AdsBookmakersListWidgetUIModel(arrayList);
    }
}
