package com.valvorix.common.common_ui.presentation.mapper

import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel

class PersonNameUIMapper {

    /**
     * First and second names win over full names, and stat data wins over tag data at each level.
     * When only one name part is set, the result has a leading or trailing space; with nothing set
     * it returns the tag full name, possibly empty.
     */
    fun resolveName(
        nameFromStat: PersonNameDataModel,
        nameFromTag: PersonNameDataModel,
    ): String =
        when {
            // 1) Если есть First name или Second name — возвращаем их
            nameFromStat.firstName.isNotEmpty() || nameFromStat.secondName.isNotEmpty() -> {
                "${nameFromStat.firstName} ${nameFromStat.secondName}"
            }

            // 2) Если First name и Second name отсутствуют, то проверяем их в nameFromTag
            nameFromTag.firstName.isNotEmpty() || nameFromTag.secondName.isNotEmpty() -> {
                "${nameFromTag.firstName} ${nameFromTag.secondName}"
            }

            // 3) Если и там их нет, проверяем nameFromStat.fullName
            nameFromStat.fullName.isNotEmpty() -> {
                nameFromStat.fullName
            }

            // 4) Если ничего из вышеперечисленного нет, используем nameFromTag.fullName
            else -> {
                nameFromTag.fullName
            }
        }
}
