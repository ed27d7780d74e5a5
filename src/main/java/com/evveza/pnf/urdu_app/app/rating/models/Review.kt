package com.evveza.pnf.urdu_app.app.rating.models

/**
 * The data of the add-review response. Callers read only the response code, so no field is
 * mapped and any object the server sends is accepted.
 */
class Review
