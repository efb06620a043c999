/*
 * Builds the betting odds rows of a match screen from odds entries and their matching ads, placed
 * after a 16-unit top spacer. Without ads it shows only the first odds entry, as one rounded row
 * with no ad content. With ads it pairs odds and ads by position and styles each row by where it
 * sits in the ad list.
 */
package com.valvorix.common.common_ui.presentation.mapper.match;

import com.valvorix.common.common_models.domain.ads.AdBettingOddsModel;
import com.valvorix.common.common_models.domain.match.BettingOddsModel;
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType;
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem;
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBettingOddsUIModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MatchBettingOddsMapper {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Picks the row corners from index i and the last index i2: with i2 = 2 the rows get
     * TOP_ROUNDED, FLAT and BOTTOM_ROUNDED; with i2 = 0 the single row is ROUNDED.
     */
    private final BackgroundMainType backgroundTypeFor(int i, int i2) {
        return (i == 0 && i2 == 0) ? BackgroundMainType.ROUNDED : i == 0 ? BackgroundMainType.TOP_ROUNDED : i == i2 ? BackgroundMainType.BOTTOM_ROUNDED : BackgroundMainType.FLAT;
    }

    public final List<Object> mapOdds(List list, List list2) {
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        if (list2 == null || list2.isEmpty()) {
            BettingOddsModel bettingOddsModel = (BettingOddsModel) CollectionsKt.firstOrNull(list);
            if (bettingOddsModel == null) {
                return CollectionsKt.emptyList();
            }
            return CollectionsKt.listOf(new OffsetItem("match_betting_odds_top_space_item_id", 16), new MatchBettingOddsUIModel("match_betting_odds_item_id_first", String.valueOf(bettingOddsModel.getHomeWin()), String.valueOf(bettingOddsModel.getAwayWin()), String.valueOf(bettingOddsModel.getDraw()), "", "", null, null, false, BackgroundMainType.ROUNDED, "", false, null));
        }
        List<AdBettingOddsModel> list3 = list2;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : list3) {
            int i2 = i + 1;
            // Guards against the index counter wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            AdBettingOddsModel adBettingOddsModel = (AdBettingOddsModel) obj;
            // Odds are matched to ads by index, so with three ads but only two odds the third ad
            // produces no row.
            BettingOddsModel bettingOddsModel2 = (BettingOddsModel) CollectionsKt.getOrNull(list, i);
            // The divider flag is true for every row except the last ad's row, and false for all
            // rows when there is only one ad.
            MatchBettingOddsUIModel matchBettingOddsUIModel = bettingOddsModel2 != null ? new MatchBettingOddsUIModel("match_betting_odds_item_id " + i, String.valueOf(bettingOddsModel2.getHomeWin()), String.valueOf(bettingOddsModel2.getAwayWin()), String.valueOf(bettingOddsModel2.getDraw()), adBettingOddsModel.getImage(), adBettingOddsModel.getImageDark(), adBettingOddsModel.getGiftColor(), adBettingOddsModel.getGiftColorDark(), true, backgroundTypeFor(i, CollectionsKt.getLastIndex(list2)), adBettingOddsModel.getUrl(), list2.size() > 1 && i != CollectionsKt.getLastIndex(list2), adBettingOddsModel.getOnClickAd()) : null;
            if (matchBettingOddsUIModel != null) {
                arrayList.add(matchBettingOddsUIModel);
            }
            i = i2;
        }
        // If no ad had odds at its index, the result is empty and carries no spacer.
        if (!arrayList.isEmpty()) {
            List result = new ArrayList();
            result.add(new OffsetItem("match_betting_odds_top_space_item_id", 16));
            CollectionsKt.addAll(result, arrayList);
            return result;
        }
        return CollectionsKt.emptyList();
    }
}
