/*
 * A callback pair for the whole app entering the foreground or the background.
 */
package com.briderix.arch.common

interface ForegroundListener {
  fun onForeground()
  fun onBackground()
}
