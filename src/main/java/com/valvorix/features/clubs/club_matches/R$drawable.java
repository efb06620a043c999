/*
 * Empty holder class for drawable identifiers; it declares no members.
 */
package com.valvorix.features.clubs.club_matches;

public final class R$drawable {
}
