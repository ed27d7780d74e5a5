/*
 * Joins strings into one line separated by a comma and space. The nullable variant returns the
 * default for a null or empty list.
 */
package com.evveza.pnf.urdu_app.extensions.list

fun List<String>?.toReadable(defaultValue: String): String {
    return if (this.isNullOrEmpty())
        defaultValue
    else
        this.toReadable()
}

/**
 * For ["a", "b", "c"] the loop builds "a, b, c"; an empty list gives an empty string.
 */
fun List<String>.toReadable(): String {
    var readableText = ""

    this.forEachIndexed { index, text ->
        readableText = if (index == 0) {
            text
        } else {
            "$readableText, $text"
        }
    }

    return readableText
}
