/*
 * Lists four states: success, error, in progress, and irrelevant.
 */
package com.briderix.arch.data

enum class Status {
    SUCCESS, ERROR, IN_PROGRESS, IRRELEVANT
}
