/*
 * Three skip lengths, each storing its distance as whole seconds.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo

enum class TimeJumpOption(val seconds: Int) {
    SHORT(15),   // 15s
    MEDIUM(30),  // 30s
    LONG(45)     // 45s
}
