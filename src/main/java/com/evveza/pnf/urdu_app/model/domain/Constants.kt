/*
 * Compile-time app settings: database schema version, API base address and contact mail address.
 */
package com.evveza.pnf.urdu_app.model.domain

object Constants {
    const val DATABASE_VERSION = 3  // Current database version
    const val BASE_API_URL = "https://apis.sample-app.example/api/v1/"
    const val CONTACT_MAIL_ADDRESS = "info@sample-app.example"
}
