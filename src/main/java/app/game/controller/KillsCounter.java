/*
 * Holds the kill count and its TextView; tv remains null until bound.
 */
package app.game.controller;

import android.widget.TextView;

public final class KillsCounter {
  public TextView tv;
  public int kills;
}
