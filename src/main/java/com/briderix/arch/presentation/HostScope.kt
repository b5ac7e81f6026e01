/*
 * Three possible host scopes: activity, parent fragment, or none.
 */
package com.briderix.arch.presentation

enum class HostScope {
    ACTIVITY, PARENT_FRAGMENT, NONE
}
