/*
 * Two filter modes, ALL and LIBRARY, with no attached behaviour here.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo

enum class CategoryFilterMode {
    ALL,
    LIBRARY
}
