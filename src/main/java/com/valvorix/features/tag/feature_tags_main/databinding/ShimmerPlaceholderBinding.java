/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout holding twelve required
 * child views. The static bind method finds each child by id, then builds the binding through the
 * private constructor, so a binding exists only when all twelve were found. TagsMainBinding calls
 * bind on its included header view, so a missing placeholder there fails the whole main screen
 * bind.
 */
package com.valvorix.features.tag.feature_tags_main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.features.tag.feature_tags_main.R;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    public final View placeholderEight;

    public final View placeholderEleven;

    public final View placeholderFive;

    public final View placeholderFour;

    public final View placeholderNine;

    public final View placeholderOne;

    public final View placeholderSeven;

    public final View placeholderSix;

    public final View placeholderTen;

    public final View placeholderThree;

    public final View placeholderTwelve;

    public final View placeholderTwo;

    /**
     * Kept private and exposed only through getRoot, which returns it typed as ShimmerFrameLayout.
     */
    private final ShimmerFrameLayout root;

    /**
     * Argument order follows the field order, not the lookup order in bind, so any edit must match
     * arguments by name rather than by their position in bind's lookups.
     */
    private ShimmerPlaceholderBinding(ShimmerFrameLayout root, View placeholderEight,
            View placeholderEleven, View placeholderFive, View placeholderFour,
            View placeholderNine, View placeholderOne, View placeholderSeven, View placeholderSix,
            View placeholderTen, View placeholderThree, View placeholderTwelve,
            View placeholderTwo) {
        this.root = root;
        this.placeholderEight = placeholderEight;
        this.placeholderEleven = placeholderEleven;
        this.placeholderFive = placeholderFive;
        this.placeholderFour = placeholderFour;
        this.placeholderNine = placeholderNine;
        this.placeholderOne = placeholderOne;
        this.placeholderSeven = placeholderSeven;
        this.placeholderSix = placeholderSix;
        this.placeholderTen = placeholderTen;
        this.placeholderThree = placeholderThree;
        this.placeholderTwelve = placeholderTwelve;
        this.placeholderTwo = placeholderTwo;
    }

    @NonNull
    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    /**
     * rootView must itself be a ShimmerFrameLayout, or the cast on return throws
     * ClassCastException, and that happens only after all the children are found.
     */
    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first missing child.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below instead of
        // returning a partial binding.
        missingId: {
            id = R.id.placeholderOne;
            // findChildViewById looks under rootView for the id and yields null when no view has
            // it.
            View placeholderOne = ViewBindings.findChildViewById(rootView, id);
            if (placeholderOne == null) {
                break missingId;
            }

            id = R.id.placeholderTwo;
            View placeholderTwo = ViewBindings.findChildViewById(rootView, id);
            if (placeholderTwo == null) {
                break missingId;
            }

            id = R.id.placeholderThree;
            View placeholderThree = ViewBindings.findChildViewById(rootView, id);
            if (placeholderThree == null) {
                break missingId;
            }

            id = R.id.placeholderFour;
            View placeholderFour = ViewBindings.findChildViewById(rootView, id);
            if (placeholderFour == null) {
                break missingId;
            }

            id = R.id.placeholderFive;
            View placeholderFive = ViewBindings.findChildViewById(rootView, id);
            if (placeholderFive == null) {
                break missingId;
            }

            id = R.id.placeholderSix;
            View placeholderSix = ViewBindings.findChildViewById(rootView, id);
            if (placeholderSix == null) {
                break missingId;
            }

            id = R.id.placeholderSeven;
            View placeholderSeven = ViewBindings.findChildViewById(rootView, id);
            if (placeholderSeven == null) {
                break missingId;
            }

            id = R.id.placeholderEight;
            View placeholderEight = ViewBindings.findChildViewById(rootView, id);
            if (placeholderEight == null) {
                break missingId;
            }

            id = R.id.placeholderNine;
            View placeholderNine = ViewBindings.findChildViewById(rootView, id);
            if (placeholderNine == null) {
                break missingId;
            }

            id = R.id.placeholderTen;
            View placeholderTen = ViewBindings.findChildViewById(rootView, id);
            if (placeholderTen == null) {
                break missingId;
            }

            id = R.id.placeholderEleven;
            View placeholderEleven = ViewBindings.findChildViewById(rootView, id);
            if (placeholderEleven == null) {
                break missingId;
            }

            id = R.id.placeholderTwelve;
            View placeholderTwelve = ViewBindings.findChildViewById(rootView, id);
            if (placeholderTwelve == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; for example, if placeholderFive were
            // absent, control would have left the block with id still set to R.id.placeholderFive.
            return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, placeholderEight,
                    placeholderEleven, placeholderFive, placeholderFour, placeholderNine, placeholderOne,
                    placeholderSeven, placeholderSix, placeholderTen, placeholderThree, placeholderTwelve,
                    placeholderTwo);
        }
        // Converts the id to its resource name, so the error message gives the view's name rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example the placeholderFive
        // name from the trace above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
