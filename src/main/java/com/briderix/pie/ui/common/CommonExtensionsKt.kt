package com.briderix.pie.ui.common

import com.briderix.arch.commaRegex
import com.briderix.arch.isDebug
import com.briderix.arch.data.Source
import com.briderix.arch.data.SourceException
import com.briderix.pie.data.http.ApiResponse
import io.reactivex.Observable

/**
 * Splits on the regex, then drops empty pieces at both ends while keeping empty pieces in the
 * middle. Example: ",a,,b," gives ["a", "", "b"]; an empty or all-separator string gives an empty
 * list.
 */
@JvmOverloads
fun String.doSplit(regex: Regex = commaRegex): List<String> {
    val texts = regex.split(this)
    var started = false
    val filtered = mutableListOf<String>()
    for (text in texts) {
        if (started) {
            filtered.add(text)
        } else {
            if (text.isNotEmpty()) {
                filtered.add(text)
                started = true
            }
        }
    }
    if (filtered.isNotEmpty()) {
        // Walks back from the end to the last non-empty piece; nextIndex() then points at it, so
        // take() keeps everything up to and including it.
        val trim = filtered.listIterator(filtered.size)
        while (trim.hasPrevious()) {
            if (!trim.previous().isEmpty()) {
                return filtered.take(trim.nextIndex() + 1)
            }
        }
        // Not reachable in practice, since the forward pass only starts adding at a non-empty
        // piece.
        return emptyList()
    }
    return emptyList()
}

fun String.doSplit(regex: String): List<String> {
    return doSplit(regex.toRegex())
}

/** Card number format: **** **** **** 1234 */
fun String.prettyCardNumber(): String {
    val length = length
    if (length <= 4) {
        return "**** **** **** " + this
    }
    // Keeps only the last four characters; a string of four or fewer is appended whole.
    val part = this.substring(length - 4, length)
    return "**** **** **** " + part
}

/** Play name format: split by "(" and "（" */
fun String.prettyPlayName(): String {
    return replace("(", "\n(").replace("（", "\n（")
}

/** Parse int from string, not int return 0 */
fun String.safeToInt(): Int {
    return toIntOrNull() ?: 0
}

/** Parse long from string, not long return 0 */
fun String.safeToLong(): Long {
    return toLongOrNull() ?: 0
}

/** Parse double from string, not double return 0 */
fun String.safeToDouble(): Double {
    return toDoubleOrNull() ?: 0.0
}

/** Common error handler extensions */
fun <T> Throwable.errorSource(): Source<T> {
    if (isDebug()) {
        printStackTrace()
    }
    return Source.error(this)
}

/** Common error handler extensions for RxJava */
fun <T> ApiResponse<T>.flatMapError(): Observable<T> {
    return Observable.error(SourceException(message(), code()))
}

fun <T> ApiResponse<T>.flatMapSuccess(): Observable<T> {
    // A null payload becomes a bare Any(), so the stream still emits one item; the unchecked cast
    // means a subscriber expecting T can fail with ClassCastException.
    return Observable.just(data() ?: Any()) as Observable<T>
}

fun <T> ApiResponse<T>.flatMap(): Observable<T> {
    // A false status turns the response into an error stream carrying the server message and code.
    return if (status()) flatMapSuccess() else flatMapError()
}

/** [doSplit] on a regex, by default the comma. */
@JvmOverloads
fun String.splitByRegex(regex: Regex = commaRegex): List<String> = doSplit(regex)

/** [doSplit] on a plain separator, by default the comma. */
@JvmOverloads
fun String.splitByString(separator: String = ","): List<String> = doSplit(Regex.fromLiteral(separator))

/** Parse int from string, not int return 0 */
fun String.toIntOrZero(): Int = safeToInt()

/** Parse int from string (surrounding blanks ignored), not int return 0 */
fun String?.parseIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0

@JvmName("parseIntOrZeroOf")
fun parseIntOrZero(text: String?): Int = text.parseIntOrZero()

/** Parse long from string (surrounding blanks ignored), not long return 0 */
fun parseLongOrZero(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L

@JvmName("splitTextByString")
@JvmOverloads
fun splitByString(text: String, separator: String = ","): List<String> = text.splitByString(separator)

@JvmName("splitTextByRegex")
@JvmOverloads
fun splitByRegex(text: String, regex: Regex = commaRegex): List<String> = text.splitByRegex(regex)
