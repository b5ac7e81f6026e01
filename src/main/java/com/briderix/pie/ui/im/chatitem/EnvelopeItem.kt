/*
 * Lets callers reach the envelope of a row from either side.
 */
package com.briderix.pie.ui.im.chatitem

/**
 * A chat row that shows a shared red envelope, on either side.
 */
interface EnvelopeItem {
    fun envelope(): EnvelopeInfo
}
