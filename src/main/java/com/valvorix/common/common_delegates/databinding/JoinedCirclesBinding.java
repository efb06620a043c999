/*
 * Binds the joined_circles layout: inflate creates the tree and hands its ConstraintLayout root to
 * bind, which finds seven child views by id in declaration order, including a
 * JoinedCircleIconsView and a FlexboxLayout, and keeps final references to them. The first id not
 * found ends the lookup and is thrown as a NullPointerException carrying its resource name.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

/**
 * A transfer row: the player's joined icons, name and position, the transfer type, its price and the two teams.
 * Generated-style binding for layout joined_circles.xml.
 */
public final class JoinedCirclesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout child distinct from the private rootView; getRoot returns the root, not
     * this one.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The lookup's generic return is cast on assignment, so if the layout puts a different view
     * class at this id, bind throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final JoinedCircleIconsView circleIconsView;

    @NonNull
    public final TextView transferPlayer;

    @NonNull
    public final TextView transferSubtitle;

    @NonNull
    public final TextView transferTitle;

    @NonNull
    public final TextView price;

    /**
     * FlexboxLayout comes from the Google flexbox library and wraps its children onto new lines as
     * space runs out; its children are not bound here.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout;

    /**
     * transferPlayer, transferSubtitle, transferTitle and price are all TextViews, so the argument
     * order in bind must match this list; a swap compiles and fills the wrong field.
     */
    private JoinedCirclesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull JoinedCircleIconsView circleIconsView,
            @NonNull TextView transferPlayer,
            @NonNull TextView transferSubtitle,
            @NonNull TextView transferTitle,
            @NonNull TextView price,
            @NonNull FlexboxLayout flexboxLayout
    ) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.circleIconsView = circleIconsView;
        this.transferPlayer = transferPlayer;
        this.transferSubtitle = transferSubtitle;
        this.transferTitle = transferTitle;
        this.price = price;
        this.flexboxLayout = flexboxLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JoinedCirclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinedCirclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root for bind while letting a non-null parent
        // supply layout params; attaching only on request needs parent non-null.
        View root = inflater.inflate(R.layout.joined_circles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinedCirclesBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the view that was missing, e.g. an
        // absent price with the first five found leaves id at R.id.price, and flexboxLayout is
        // never searched.
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.circleIconsView;
            JoinedCircleIconsView circleIconsView = ViewBindings.findChildViewById(rootView, id);
            if (circleIconsView == null) {
                break missingId;
            }

            id = R.id.transferPlayer;
            TextView transferPlayer = ViewBindings.findChildViewById(rootView, id);
            if (transferPlayer == null) {
                break missingId;
            }

            id = R.id.transferSubtitle;
            TextView transferSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (transferSubtitle == null) {
                break missingId;
            }

            id = R.id.transferTitle;
            TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
            if (transferTitle == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.flexboxLayout;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            return new JoinedCirclesBinding((ConstraintLayout) rootView, constraintLayout, circleIconsView, transferPlayer, transferSubtitle, transferTitle, price, flexboxLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
