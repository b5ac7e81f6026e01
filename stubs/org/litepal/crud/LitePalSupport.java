/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.crud), the base class of LitePal entities.
 * The app extends it (WlSession) but calls none of its CRUD methods, so it holds nothing.
 */
package org.litepal.crud;

public class LitePalSupport {
}
