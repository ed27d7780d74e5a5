/*
 * Dagger qualifier; unannotated requests for the same type will not receive this binding.
 */
package com.evveza.pnf.urdu_app.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JwtToken
