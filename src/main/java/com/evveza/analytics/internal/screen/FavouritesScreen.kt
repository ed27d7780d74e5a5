/*
 * Analytics event for the favourites view inside the profile, with fixed name and null properties.
 */
package com.evveza.analytics.internal.screen

import com.evveza.analytics.internal.Event
import com.segment.analytics.Properties

class FavouritesScreen: Event() {
    override val name: String = "Favourites in Profile Screen"
    override val properties: Properties? = null
}
