/*
 * Wraps fixed text and returns spanned copies in which a given substring is marked, either its
 * first match or every non-overlapping match. Each call starts again from the original text, so
 * calls do not build on one another.
 */
package com.briderix.pie.utils.tools.views

import android.text.SpannableString
import android.text.Spanned

/**
 * Puts spans on the parts of [text] that equal a matcher string; the span factory is called once
 * per part, since one span object can only mark one range.
 */
class ColorSpanMatcher(private val text: CharSequence) {

    /** The first occurrence of [matcher] gets the span; no occurrence leaves the text plain. */
    fun match(matcher: String, span: () -> Any): CharSequence {
        val result = SpannableString(text)
        // An empty matcher is found at 0, so the check below also requires a non-empty one.
        val start = text.indexOf(matcher)
        if (matcher.isNotEmpty() && start >= 0) {
            result.setSpan(span(), start, start + matcher.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    /** Every occurrence of [matcher] gets its own span. */
    fun matchAlt(matcher: String, span: () -> Any): CharSequence {
        val result = SpannableString(text)
        // An empty matcher would be found again at the same index forever, so the text returns
        // unmarked.
        if (matcher.isEmpty()) return result
        var start = text.indexOf(matcher)
        while (start >= 0) {
            result.setSpan(span(), start, start + matcher.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the whole match, so matches never overlap: "aaa" with "aa"
            // marks only 0 to 2.
            start = text.indexOf(matcher, start + matcher.length)
        }
        return result
    }
}
