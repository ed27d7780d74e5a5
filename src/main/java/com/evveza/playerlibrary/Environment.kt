/*
 * Builds the Dagger PlayerComponent from the first context given and returns that one component on
 * every later call.
 */
package com.evveza.playerlibrary

import android.content.Context

class Environment {

  companion object {
    var instance: PlayerComponent? = null

    fun getInstance(context: Context): PlayerComponent? {
      if (instance == null) {
        instance =
          DaggerPlayerComponent.builder().dhadPlayerModule(DhadPlayerModule(context)).build()
      }
      return instance
    }
  }
}
