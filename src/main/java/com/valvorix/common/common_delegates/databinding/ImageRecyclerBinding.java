/*
 * Binds a LinearLayout-rooted layout to two ShapeableImageViews, a RecyclerView and four
 * TextViews. There is no inflate here: the type is built only through bind. ConstraintGroupBinding
 * calls bind on the root of its included view, so the lookups run against that included subtree.
 * Children are resolved in a fixed order, and the holder is built only when all seven exist.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ImageRecyclerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShapeableImageView imageFirst;
    public final ShapeableImageView imageSecond;
    public final RecyclerView recyclerView;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;

    private ImageRecyclerBinding(LinearLayout rootView, ShapeableImageView imageFirst,
        ShapeableImageView imageSecond, RecyclerView recyclerView, TextView textFirst,
        TextView textSecond, TextView textThird, TextView textFourth) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.recyclerView = recyclerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This throws if any child is missing and names the first absent id. ConstraintGroupBinding
     * checks that the included root exists before calling, so a failure here points at the
     * included layout's content rather than at the included root.
     */
    public static ImageRecyclerBinding bind(View rootView) {
        int id;
        // For example, if textThird is absent, the lookups for M, U, I0, y1 and z1 succeed, id is
        // left at R.id.N1, and the message names that resource.
        missingId: {
            id = R.id.M;
            ShapeableImageView imageFirst = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }

            id = R.id.U;
            ShapeableImageView imageSecond = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = R.id.I0;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.y1;
            TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.z1;
            TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.N1;
            TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = R.id.O1;
            TextView textFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other type throws ClassCastException even
            // though every child was found.
            return new ImageRecyclerBinding((LinearLayout) rootView, imageFirst, imageSecond,
                recyclerView, textFirst, textSecond, textThird, textFourth);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
