package com.evveza.pnf.urdu_app.extensions.primitive

/**
 * 0 counts as even; negative numbers follow the same rule, so -2 is even and -1 is not.
 */
fun Int.isEven(): Boolean = this % 2 == 0
