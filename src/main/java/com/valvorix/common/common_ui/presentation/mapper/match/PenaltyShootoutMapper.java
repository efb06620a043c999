/*
 * Turns penalty shootout data into list rows: a 16-unit top spacer, a header with both teams'
 * icons and tag ids, then one line for each pair of kicks. Each line carries both kickers' names
 * and tag ids, flags for which side kicked, a running score label, scored or missed icons, and
 * divider and background settings that mark out the last line.
 */
package com.valvorix.common.common_ui.presentation.mapper.match;

import com.valvorix.common.common_models.domain.match_new.PenaltyResult;
import com.valvorix.common.common_models.domain.match_new.PenaltyShootoutData;
import com.valvorix.common.common_resources.R;
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType;
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem;
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutHeaderUIModel;
import com.valvorix.common.common_ui.presentation.ui_model.match.PenaltyShootoutLineUIModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PenaltyShootoutMapper {
    public static final int DEFAULT_INDEX = 0;

    // Missing scores fall back to the previous line's score for that side
    private final String scoreLabel(List list, int i) {
        Object obj2 = null;
        Object obj3;
        // Each side is resolved on its own. For example, if the home side is missing and the
        // previous line's home score is 2, while the away side is present with 3, the label is "2
        // : 3". Only one line back is checked, and index 0 has no previous line, so a missing side
        // there becomes empty, as in "1 : ".
        PenaltyResult penaltyResult4 = (PenaltyResult) ((Pair) list.get(i)).getFirst();
        if (penaltyResult4 != null) {
            obj3 = penaltyResult4.getScore();
        } else {
            Pair pair = (Pair) CollectionsKt.getOrNull(list, i - 1);
            PenaltyResult penaltyResult3;
            if (pair == null || (penaltyResult3 = (PenaltyResult) pair.getFirst()) == null) {
                obj3 = null;
            } else {
                obj3 = penaltyResult3.getScore();
            }
        }
        PenaltyResult penaltyResult5 = (PenaltyResult) ((Pair) list.get(i)).getSecond();
        if (penaltyResult5 != null) {
            obj2 = penaltyResult5.getScore();
        } else {
            Pair pair2 = (Pair) CollectionsKt.getOrNull(list, i - 1);
            PenaltyResult penaltyResult;
            if (pair2 != null && (penaltyResult = (PenaltyResult) pair2.getSecond()) != null) {
                obj2 = penaltyResult.getScore();
            }
        }
        // A null score, whether from this pair or from the fallback, prints as an empty string
        // rather than "null".
        if (obj3 == null) {
            obj3 = "";
        }
        if (obj2 == null) {
            obj2 = "";
        }
        return String.valueOf(obj3) + " : " + obj2;
    }

    /**
     * Null means that side did not kick, so no icon is shown; true picks the scored drawable and
     * false the missed one.
     */
    private final Integer iconFor(Boolean bool) {
        if (bool == null) {
            return null;
        }
        return Integer.valueOf(bool.booleanValue() ? R.drawable.ic_penalty_scored : R.drawable.ic_penalty_missed);
    }

    public final List<Object> mapPenaltyShootout(PenaltyShootoutData penaltyShootoutData) {
        // Null data gives no rows at all, but non-null data with no results still yields the
        // spacer and the header.
        if (penaltyShootoutData == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new OffsetItem("penalty_shootout_block_top_space_item_id", 16));
        arrayList.add(new PenaltyShootoutHeaderUIModel("penalty_shootout_header_item_id", penaltyShootoutData.getIconTeamHome(), penaltyShootoutData.getIconTeamAway(), penaltyShootoutData.getHomeTeamTagId(), penaltyShootoutData.getAwayTeamTagId()));
        List results = penaltyShootoutData.getResults();
        // Pre-sized to the result count, with 10 as the fallback when the argument is not a
        // Collection.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
        int i = 0;
        for (Object obj : results) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Pair pair = (Pair) obj;
            PenaltyResult penaltyResult = (PenaltyResult) pair.getFirst();
            PenaltyResult penaltyResult2 = (PenaltyResult) pair.getSecond();
            // Item ids embed the index, e.g. penalty_shootout_line_0_item_id, so they stay
            // distinct within one shootout.
            String str = "penalty_shootout_line_" + i + "_item_id";
            String playerName = penaltyResult != null ? penaltyResult.getPlayerName() : null;
            String playerName2 = penaltyResult2 != null ? penaltyResult2.getPlayerName() : null;
            // Absent kickers or missing names become empty strings, so the UI model never receives
            // null text.
            if (playerName == null) {
                playerName = "";
            }
            if (playerName2 == null) {
                playerName2 = "";
            }
            String playerTagId = penaltyResult != null ? penaltyResult.getPlayerTagId() : null;
            if (playerTagId == null) {
                playerTagId = "";
            }
            String playerTagId2 = penaltyResult2 != null ? penaltyResult2.getPlayerTagId() : null;
            if (playerTagId2 == null) {
                playerTagId2 = "";
            }
            // For three lines, indices 0 and 1 get a divider and a FLAT background, and index 2
            // gets no divider and BOTTOM_ROUNDED. The side flags record whether each PenaltyResult
            // is present.
            arrayList2.add(new PenaltyShootoutLineUIModel(str, playerName, playerName2, penaltyResult != null, penaltyResult2 != null, scoreLabel(penaltyShootoutData.getResults(), i), iconFor(penaltyResult != null ? Boolean.valueOf(penaltyResult.getSuccess()) : null), iconFor(penaltyResult2 != null ? Boolean.valueOf(penaltyResult2.getSuccess()) : null), playerTagId, playerTagId2, i != CollectionsKt.getLastIndex(penaltyShootoutData.getResults()), i == CollectionsKt.getLastIndex(penaltyShootoutData.getResults()) ? BackgroundMainType.BOTTOM_ROUNDED : BackgroundMainType.FLAT));
            i = i2;
        }
        // Lines are appended after the spacer and the header, so the header always comes first.
        CollectionsKt.addAll(arrayList, arrayList2);
        return arrayList;
    }
}
