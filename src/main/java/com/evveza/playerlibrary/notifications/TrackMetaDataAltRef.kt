/*
 * Mutable property reference bound to one DhadPlayerNotificationManager that reads and writes its
 * trackMetaData field through Kotlin's reflection base class.
 */
package com.evveza.playerlibrary.notifications

import com.evveza.playerlibrary.TrackMetadata

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class TrackMetaDataAltRef(manager: DhadPlayerNotificationManager) :
    MutablePropertyReference0Impl(manager, DhadPlayerNotificationManager::class.java, "trackMetaData", "getTrackMetaData()Lcom/evveza/playerlibrary/TrackMetadata;", 0) {
    /**
     * Throws if trackMetaData has not been assigned yet, because the property is lateinit.
     */
    override fun get(): Any? {
        return (this.receiver as DhadPlayerNotificationManager).trackMetaData
    }

    /**
     * A null or non-TrackMetadata value fails the cast and throws instead of being stored.
     */
    override fun set(value: Any?) {
        (this.receiver as DhadPlayerNotificationManager).trackMetaData = value as TrackMetadata
    }
}
