/*
 * Dagger qualifier: a binding and its injection site must both carry it to match.
 */
package com.evveza.pnf.urdu_app.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersion
