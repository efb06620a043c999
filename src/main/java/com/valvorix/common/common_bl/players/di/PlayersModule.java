/*
 * Empty abstract class with no members; the players component uses PlayersModule2.
 */
package com.valvorix.common.common_bl.players.di;

public abstract class PlayersModule {}
