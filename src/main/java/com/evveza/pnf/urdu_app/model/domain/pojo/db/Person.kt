/*
 * Shared name contract: fullName joins whichever parts are present with a space, and gives "" when
 * both are null.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

interface Person {
    val firstName: String?
    val lastName: String?

    val fullName: String
        get() = when {
            this.firstName != null -> this.firstName + if (this.lastName != null) " " + this.lastName else ""
            this.lastName != null -> this.lastName.orEmpty()
            else -> ""
        }
}
