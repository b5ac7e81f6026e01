/*
 * Shared constant: a card's maximum elevation is eight times its base elevation.
 */
package com.briderix.pie.ui.auth;

public interface CardAdapter {

  int MAX_ELEVATION_FACTOR = 8;

}
