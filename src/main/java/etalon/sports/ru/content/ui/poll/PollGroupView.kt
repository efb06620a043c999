/*
 * Shows one PollView per poll option with a vote-count caption after them, and coordinates voting
 * across the options. setValueList copies the items and rebuilds the children, binding each
 * PollView to its item and to the total vote count. A tap adds one vote to that item in place,
 * rebinds every option with the new total, puts the tapped option into its waiting state, notifies
 * the listener and stops the other options from taking clicks. setPollResult later marks the
 * option with the given id as active and the rest as inactive, while reset returns the group to
 * ACTIVE and re-enables voting.
 */
package etalon.sports.ru.content.ui.poll

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import etalon.sports.ru.extension.inflate
import fh.PollItem
import mh.PollListener
import mh.PollState
import mh.setLayoutMargin
import tg.R

class PollGroupView : LinearLayout {

    /**
     * PollView instances hold these same PollItem objects, so a vote added in the click handler
     * changes the data that sum reads.
     */
    val items = arrayListOf<PollItem>()

    /**
     * ACTIVE before a vote, WAITING after a tap, and INACTIVE once setPollResult runs; it selects
     * the caption string and whether result bars animate.
     */
    private var state = PollState.ACTIVE
    private var pollListener: PollListener? = null

    private val itemMargin: Float
    private val informationMargin: Float

    private var informationView: TextView? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PollGroupView)
        informationMargin = typedArray.getDimension(R.styleable.PollGroupView_informationMargin, resources.getDimension(R.dimen.defaultInformationMargin))
        itemMargin = typedArray.getDimension(R.styleable.PollGroupView_itemMargin, resources.getDimension(R.dimen.defaultItemMargin))

        typedArray.recycle()
    }

    private fun rebuild() {
        removeAllViews()

        informationView = createInformationView()
        informationView?.text = getVotesLabel(sum)

        items.forEach {
            val view = inflate<PollView>(R.layout.poll_view)
            // The view id is the hash of the item id, and setPollResult matches on the same hash;
            // items that share an id give views with the same id, and all of them are marked as
            // chosen.
            view.id = it.id.hashCode()
            view.bind(it, sum)

            view.setLayoutMargin(itemMargin.toInt())

            addView(view)
        }

        // Must run after the views are added, because pollViewList reads the current children.
        attachClickListeners()
        informationView?.also {
            addInformationView(it)
        }
    }

    /**
     * When there are no option views the loop body never runs, so state is left as it was.
     */
    fun reset() {
        pollViewList.forEach {
            state = PollState.ACTIVE
            it.reset()
            attachClickListeners()
        }
    }

    fun setPollListener(inputListener: PollListener) {
        pollListener = inputListener
    }

    fun setPollResult(id: String) {
        // Read before state is overwritten, so bars animate only when this view has just sent a
        // vote; a result that arrives for an untouched poll jumps straight to its final widths.
        val isWaitingState = state == PollState.WAITING

        state = PollState.INACTIVE

        pollViewList.forEach {
            it.setOnClickListener(null)
            // State is already INACTIVE here, so the caption switches to the result string.
            informationView?.text = getVotesLabel(sum)

            if (it.id == id.hashCode()) {
                it.setActive(isWaitingState)
            } else {
                it.setInactive(isWaitingState)
            }
        }
    }

    fun setValueList(valueList: List<PollItem>) {
        // An empty list is ignored, and the previous items and views stay in place.
        if (valueList.isNotEmpty()) {
            items.apply {
                clear()
                addAll(valueList)
            }

            rebuild()
        }
    }

    private fun addInformationView(textView: TextView) {
        addView(textView, informationParam)
    }

    private val informationParam: LayoutParams
        get() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = informationMargin.toInt()
        }

    /**
     * Passed to each PollView as its denominator; for example votes of 3, 5 and 4 give 12, so the
     * first bar shows 25%.
     */
    private val sum: Int get() = items.sumOf { it.votes }

    private fun createInformationView(): TextView =
        TextView(context).apply {
            textSize = 12f
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(ContextCompat.getColor(context, ee.R.color.defaultInformationColor))
        }

    private fun attachClickListeners() {
        pollViewList.forEach {
            it.setOnClickListener { _ ->
                state = PollState.INACTIVE
                it.setOnClickListener(null)

                state = PollState.WAITING

                it.setWaiting()
                it.item.apply {
                    this.votes = this.votes + 1
                    this.votes
                }

                pollViewList.forEach { view -> view.bind(view.item, this.sum) }
                pollListener?.onItemChanged(it.item)

                disableClick(it)
            }
        }
    }

    // Blocks voting on every option other than the one just chosen
    private fun disableClick(current: PollView) {
        pollViewList.filterNot { it.id == current.id }.forEach {
            it.setOnClickListener(null)
        }
    }

    private fun getVotesLabel(votes: Int) =
        if (state == PollState.ACTIVE)
            context.getString(R.string.poll_voters_voted, votes)
        else
            context.getString(R.string.poll_result_voters_voted, votes)

    /**
     * Filters the caption TextView out of the children, and is evaluated again on each access.
     */
    private val pollViewList: Sequence<PollView> get() = children.filterIsInstance(PollView::class.java)
}
