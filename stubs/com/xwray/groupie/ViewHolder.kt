// Stand-in for Groupie (com.xwray.groupie), written from the app's callers: ViewHolder is the
// name Groupie used before GroupieViewHolder, and the app uses both.
package com.xwray.groupie

typealias ViewHolder = GroupieViewHolder
