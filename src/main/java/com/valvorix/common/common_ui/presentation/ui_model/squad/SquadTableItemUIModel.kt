/*
 * One player row of the squad table, keyed by id and carrying a separate tagId. It holds the
 * player's names, image, jersey number, height and weight as strings, together with new, left,
 * loaned and injured flags. It also holds the stat cells and the nationalities, plus show flags
 * for club name, nationality and second name. backgroundType may be null, while backgroundMainType
 * defaults to FLAT.
 */
package com.valvorix.common.common_ui.presentation.ui_model.squad

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType

data class SquadTableItemUIModel(
    override val id: String,
    val firstName: String,
    val secondName: String,
    val image: String,
    val jerseyNumber: String,
    val showIsNewThisSeason: Boolean,
    val showHasLeftThisSeason: Boolean,
    val showIsLoaned: Boolean,
    val height: String,
    val weight: String,
    val injured: Boolean,
    val items: List<TableItemUIModel>,
    val nationalities: List<NationalityUIModel>,
    val backgroundType: BackgroundType? = null,
    val clubName: String,
    val showClubName: Boolean,
    val showNationality: Boolean,
    val showSecondName: Boolean,
    val tableItemOrderType: TableItemOrderType,
    val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT,
    val tagId: String
) : FeedItem(id = id)
