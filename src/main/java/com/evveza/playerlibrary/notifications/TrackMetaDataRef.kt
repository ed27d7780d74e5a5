/*
 * Property reference bound to a DhadPlayerNotificationManager instance that exposes its
 * trackMetaData field as a readable and writable KMutableProperty0 through Kotlin's reflection
 * base class.
 */
package com.evveza.playerlibrary.notifications

import com.evveza.playerlibrary.TrackMetadata

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class TrackMetaDataRef(manager: DhadPlayerNotificationManager) : MutablePropertyReference0Impl(
    manager,
    DhadPlayerNotificationManager::class.java,
    "trackMetaData",
    "getTrackMetaData()Lcom/evveza/playerlibrary/TrackMetadata;",
    0
) {
    /**
     * Reads through the manager's lateinit property, so it throws when no metadata has been stored
     * yet.
     */
    override fun get(): Any? {
        return (this.receiver as DhadPlayerNotificationManager).trackMetaData
    }

    /**
     * Casting to non-null TrackMetadata rejects null and values of any other type with an
     * exception.
     */
    override fun set(value: Any?) {
        (this.receiver as DhadPlayerNotificationManager).trackMetaData = value as TrackMetadata
    }
}
