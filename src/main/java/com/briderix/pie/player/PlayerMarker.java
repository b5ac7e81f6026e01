/*
 * Declares an empty marker interface with an empty nested marker interface, holding no methods or
 * state.
 */
package com.briderix.pie.player;

public interface PlayerMarker {
    interface PlayerMarkerItem{}
}
