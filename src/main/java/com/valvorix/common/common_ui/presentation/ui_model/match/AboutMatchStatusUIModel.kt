/*
 * Immutable snapshot of a match's status line and stadium details: a title, two timer flags, an
 * optional start time and four stadium strings. The hand-written equals and hashCode cover all
 * eight fields, so a change in any one of them makes the instances unequal.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

class AboutMatchStatusUIModel(
    val title: String,
    val showTimer: Boolean,
    val startCountDown: Boolean,
    val startTime: Long?,
    val stadiumItem: String,
    val stadiumTagId: String,
    val stadiumVisitorsItem: String,
    val stadiumCapacityItem: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AboutMatchStatusUIModel) return false
        return title == other.title &&
                showTimer == other.showTimer &&
                startCountDown == other.startCountDown &&
                startTime == other.startTime &&
                stadiumItem == other.stadiumItem &&
                stadiumTagId == other.stadiumTagId &&
                stadiumVisitorsItem == other.stadiumVisitorsItem &&
                stadiumCapacityItem == other.stadiumCapacityItem
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Booleans hash to 1231 for true and 1237 for false, so flipping showTimer changes the
        // hash.
        result = 31 * result + showTimer.hashCode()
        result = 31 * result + startCountDown.hashCode()
        // A null startTime adds 0, the same as 0L, whose hash is 0; the hashes collide, but equals
        // still tells null from 0.
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + stadiumItem.hashCode()
        result = 31 * result + stadiumTagId.hashCode()
        result = 31 * result + stadiumVisitorsItem.hashCode()
        result = 31 * result + stadiumCapacityItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "AboutMatchStatusUIModel(title=$title, showTimer=$showTimer, startCountDown=$startCountDown" +
                ", startTime=$startTime, stadiumItem=$stadiumItem, stadiumTagId=$stadiumTagId" +
                ", stadiumVisitorsItem=$stadiumVisitorsItem, stadiumCapacityItem=$stadiumCapacityItem)"
    }
}
