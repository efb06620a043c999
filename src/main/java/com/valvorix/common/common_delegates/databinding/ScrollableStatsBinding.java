/*
 * Binds a FrameLayout-rooted layout with seventeen required children: a ConstraintLayout, a
 * ShapeableImageView, an ImageView, a LinearLayout, a NestedHorizontalScrollView, a Flow helper,
 * nine TextViews and two plain Views. bind resolves them one by one in a fixed id order, each
 * search covering every descendant of the root, and builds the binding only after all succeed.
 * inflate creates the tree, optionally attaches it and then calls bind, so both routes enforce the
 * same requirements.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.NestedHorizontalScrollView;

public final class ScrollableStatsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * These fields are references fixed at bind time; replacing a view in the hierarchy later does
     * not update them.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A Flow helper arranges the views listed in its referenced ids rather than holding them as
     * children.
     */
    @NonNull
    public final Flow flowStats;

    @NonNull
    public final ShapeableImageView imageView;

    /**
     * statValue1 through statValue9 follow the lookup order in bind: statValue1 is the view at
     * R.id.H1 and statValue9 the one at R.id.k2.
     */
    @NonNull
    public final TextView statValue1;

    @NonNull
    public final TextView statValue2;

    @NonNull
    public final TextView statValue3;

    @NonNull
    public final TextView statValue4;

    @NonNull
    public final TextView statValue5;

    @NonNull
    public final TextView statValue6;

    @NonNull
    public final TextView statValue7;

    @NonNull
    public final TextView statValue8;

    @NonNull
    public final TextView statValue9;

    /**
     * separatorBottom is declared before separatorTop, but the constructor takes separatorTop
     * first. bind passes the R.id.o2 view as separatorTop and the R.id.r2 view as separatorBottom.
     */
    @NonNull
    public final View separatorBottom;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout rowLayout;

    /**
     * The lookup only requires that the view with R.id.x0 be a NestedHorizontalScrollView; any
     * other type makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final NestedHorizontalScrollView scrollView;

    /**
     * The parameter order differs from the field declaration order, and bind passes values in this
     * parameter order, so an edit to either must keep the two in step.
     */
    private ScrollableStatsBinding(
            @NonNull FrameLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ShapeableImageView imageView,
            @NonNull ImageView iconView,
            @NonNull LinearLayout rowLayout,
            @NonNull NestedHorizontalScrollView scrollView,
            @NonNull Flow flowStats,
            @NonNull TextView statValue1,
            @NonNull TextView statValue2,
            @NonNull TextView statValue3,
            @NonNull TextView statValue4,
            @NonNull TextView statValue5,
            @NonNull TextView statValue6,
            @NonNull TextView statValue7,
            @NonNull TextView statValue8,
            @NonNull TextView statValue9,
            @NonNull View separatorTop,
            @NonNull View separatorBottom
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.scrollView = scrollView;
        this.flowStats = flowStats;
        this.statValue1 = statValue1;
        this.statValue2 = statValue2;
        this.statValue3 = statValue3;
        this.statValue4 = statValue4;
        this.statValue5 = statValue5;
        this.statValue6 = statValue6;
        this.statValue7 = statValue7;
        this.statValue8 = statValue8;
        this.statValue9 = statValue9;
        this.separatorBottom = separatorBottom;
        this.separatorTop = separatorTop;
    }

    @NonNull
    public static ScrollableStatsBinding bind(@NonNull View rootView) {
        // id starts at the first lookup and advances before each later one. If the chain fails at
        // the fourth stat TextView, id holds R.id.L1 and the exception names that resource.
        int id = R.id.o;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.W;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.X;
                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                if (iconView != null) {
                    id = R.id.o0;
                    LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
                    if (rowLayout != null) {
                        id = R.id.x0;
                        // The scroll view is looked up from rootView like every other view, so its
                        // depth in the hierarchy does not affect the search.
                        NestedHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                            id = R.id.o1;
                            Flow flowStats = ViewBindings.findChildViewById(rootView, id);
                            if (flowStats != null) {
                                id = R.id.H1;
                                // The nine stat lookups run back to back; a missing stat stops the
                                // chain, and none of the later stats are checked.
                                TextView statValue1 = ViewBindings.findChildViewById(rootView, id);
                                if (statValue1 != null) {
                                    id = R.id.J1;
                                    TextView statValue2 = ViewBindings.findChildViewById(rootView, id);
                                    if (statValue2 != null) {
                                        id = R.id.K1;
                                        TextView statValue3 = ViewBindings.findChildViewById(rootView, id);
                                        if (statValue3 != null) {
                                            id = R.id.L1;
                                            TextView statValue4 = ViewBindings.findChildViewById(rootView, id);
                                            if (statValue4 != null) {
                                                id = R.id.R1;
                                                TextView statValue5 = ViewBindings.findChildViewById(rootView, id);
                                                if (statValue5 != null) {
                                                    // This id also names the teamText view in
                                                    // ProfileHeaderBinding; the lookups stay separate
                                                    // because each one is scoped to its own root.
                                                    id = R.id.S1;
                                                    TextView statValue6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (statValue6 != null) {
                                                        id = R.id.U1;
                                                        TextView statValue7 = ViewBindings.findChildViewById(rootView, id);
                                                        if (statValue7 != null) {
                                                            id = R.id.Y1;
                                                            TextView statValue8 = ViewBindings.findChildViewById(rootView, id);
                                                            if (statValue8 != null) {
                                                                id = R.id.k2;
                                                                TextView statValue9 = ViewBindings.findChildViewById(rootView, id);
                                                                if (statValue9 != null) {
                                                                    id = R.id.o2;
                                                                    View separatorTop = ViewBindings.findChildViewById(rootView, id);
                                                                    if (separatorTop != null) {
                                                                        id = R.id.r2;
                                                                        View separatorBottom = ViewBindings.findChildViewById(rootView, id);
                                                                        if (separatorBottom != null) {
                                                                            // All seventeen views were found non-null here. The
                                                                            // root cast to FrameLayout is the last check and
                                                                            // throws ClassCastException for any other root type.
                                                                            return new ScrollableStatsBinding(
                                                                                    (FrameLayout) rootView,
                                                                                    contentLayout,
                                                                                    imageView,
                                                                                    iconView,
                                                                                    rowLayout,
                                                                                    scrollView,
                                                                                    flowStats,
                                                                                    statValue1,
                                                                                    statValue2,
                                                                                    statValue3,
                                                                                    statValue4,
                                                                                    statValue5,
                                                                                    statValue6,
                                                                                    statValue7,
                                                                                    statValue8,
                                                                                    statValue9,
                                                                                    separatorTop,
                                                                                    separatorBottom
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null result above falls through the nested ifs to this single throw, so the
        // message carries the one id being searched when the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ScrollableStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater size the root from the
        // parent's layout params while still returning the root itself, which is what bind
        // expects.
        View view = inflater.inflate(R.layout.L, parent, false);
        // addView runs before bind, so a layout lacking a required view is already attached to
        // parent when bind throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
