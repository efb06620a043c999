/*
 * Stand-in, not library code: Play Core's handle for a prepared review flow.
 */
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
