/*
 * Compiles these top-level helpers into a Java class named Formats, covering amounts, date
 * conversion, and list and refresh setup; most forward to other helpers. formatYyyyMmDdHhMmSs
 * makes a new SimpleDateFormat on every call, because that class keeps state while it formats and
 * so cannot be shared between threads.
 */
@file:JvmName("Formats")

package com.briderix.arch.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Date

/** An amount with two decimals, the rest cut off: 12.5 gives "12.50". */
fun Double.formatAmount(): String = AmountFormatter.format(this)

/** The value with [decimals] decimals (two unless given), the rest cut off. */
fun Double.format(decimals: Int = 2): String = AmountFormatter.format(this, decimals)

/** The instant of the local date-time in the device's time zone. */
fun LocalDateTime.toDate(): Date = DateTimeUtils.toDate(atZone(ZoneId.systemDefault()).toInstant())

/**
 * This name is needed because the LocalDateTime.toDate extension above compiles to the same static
 * toDate(LocalDateTime) method in Formats.
 */
@JvmName("toDateOf")
fun toDate(dateTime: LocalDateTime): Date = dateTime.toDate()

/** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone. */
fun formatYyyyMmDdHhMmSs(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))

/** A vertical list without change animations, so a row updated in place does not flash. */
fun initRecyclerView(recyclerView: RecyclerView) {
    // A manager that is already set, such as a grid, is kept.
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
    recyclerView.trimItemAnimator()
}

/** Stops the refresh spinner after [delay] ms. */
@JvmOverloads
fun SwipeRefreshLayout.finishRefreshing(delay: Long = 0L) = RefreshUtils.hideRefresh(this, delay)
