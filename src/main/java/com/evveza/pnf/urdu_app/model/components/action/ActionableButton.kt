package com.evveza.pnf.urdu_app.model.components.action
