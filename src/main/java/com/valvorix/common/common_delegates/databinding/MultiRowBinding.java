/*
 * Binds a LinearLayout-rooted layout to three nested LinearLayouts, an AppCompatTextView and six
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the ten children in
 * declaration order using one shared id variable, so the first absent child is the one reported.
 * Every field is final and set once in the private constructor, so a binding either holds all ten
 * references or is never created.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class MultiRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    /**
     * This is declared as AppCompatTextView, so the view with id H must be that type or a
     * subclass; a plain TextView there fails the cast.
     */
    public final AppCompatTextView titleView;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;

    private MultiRowBinding(LinearLayout rootView, LinearLayout layoutFirst,
        LinearLayout layoutSecond, LinearLayout layoutThird, AppCompatTextView titleView,
        TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
        TextView textFifth, TextView textSixth) {
        this.rootView = rootView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.titleView = titleView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent gives the inflated root its layout params even when it is not attached, and it must
     * be non-null when attachToParent is true.
     */
    public static MultiRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MultiRowBinding bind(View rootView) {
        int id;
        // For example, if only textSixth is missing, nine lookups succeed and the break leaves id
        // at R.id.t1 for the message.
        missingId: {
            id = R.id.i;
            LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = R.id.j;
            LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = R.id.k;
            LinearLayout layoutThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = R.id.H;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.b1;
            // Children are found anywhere below the root, so these TextViews may sit inside the
            // three LinearLayouts looked up above.
            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.c1;
            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.d1;
            TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = R.id.r1;
            TextView textFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = R.id.s1;
            TextView textFifth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView textSixth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout. A mismatch throws ClassCastException at this
            // point rather than the missing-view error.
            return new MultiRowBinding((LinearLayout) rootView, layoutFirst, layoutSecond, layoutThird,
                titleView, textFirst, textSecond, textThird, textFourth, textFifth, textSixth);
        }
        // getResourceName turns the numeric id into its resource name for the message. It needs
        // the root's Resources, so it is only reached on the failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
