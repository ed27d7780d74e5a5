/*
 * Base for use cases, giving each subclass the shared schedulers.
 */
package com.evveza.pnf.urdu_app.model.domain.usecase

import com.evveza.pnf.urdu_app.model.components.AppSchedulers

abstract class BaseUseCase(
    internal val appSchedulers: AppSchedulers
)
