/*
 * Holds the integer resource ids of the two matches layouts, assigned once in a static
 * initializer.
 */
package com.valvorix.features.tags.feature_tag_matches;

public final class R$layout {
   public static int fragmentTagTeamMatches;
   public static int fragmentTagTournamentMatches;

   static {
      fragmentTagTeamMatches = 2131558701;
      fragmentTagTournamentMatches = 2131558702;
   }
}
