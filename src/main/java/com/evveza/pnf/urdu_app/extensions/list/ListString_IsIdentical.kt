/*
 * Compares two lists element by element with ==. Lists of different sizes return false, and two
 * empty lists count as identical.
 */
package com.evveza.pnf.urdu_app.extensions.list

fun <T> List<T>.isIdentical(other: List<T>): Boolean {
    var returnFlag = true

    if (this.size == other.size) {
        this.forEachIndexed { index, s ->
            returnFlag = returnFlag && (s == other[index])
        }
    } else {
        returnFlag = false
    }

    return returnFlag
}
