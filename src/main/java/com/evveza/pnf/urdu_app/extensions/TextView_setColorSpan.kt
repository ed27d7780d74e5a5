/*
 * Colors part of a TextView's text by wrapping the current text in a SpannableString, adding a
 * foreground-color span and setting the result back on the view.
 */
package com.evveza.pnf.urdu_app.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

fun TextView.setColor(@StringRes substringResId: Int, @ColorInt color: Int) {
    setColor(resources.getString(substringResId), color)
}

fun TextView.setColor(substring: String, @ColorInt color: Int) {
    val text = getText()
    // Copying the text keeps spans that are already on it, so repeated calls add colors to the
    // same text.
    val spannable: Spannable = SpannableString(text)
    if (substring.isNotEmpty()) {
        // Only the first occurrence is colored; with the text "a-b-a" and the substring "a", start
        // is 0 and end is 1.
        val start = text.indexOf(substring)
        val end = start + substring.length
        // Only color the substring when it occurs in the text
        if (start >= 0) {
            setColor(spannable, start, end, color)
        }
    }
    setText(spannable)
}

fun TextView.setColor(spannable: Spannable, startIndex: Int, endIndex: Int, @ColorInt color: Int) {
    // INCLUSIVE_INCLUSIVE makes text inserted at either edge of the range take the color too.
    spannable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
}
