package com.evveza.pnf.urdu_app.extensions

import kotlin.reflect.KClass

/**
 * Gives the class's Java simple name, without its package, for use as a tag.
 */
val <T : Any> KClass<T>.tag: String get() = this.java.simpleName
