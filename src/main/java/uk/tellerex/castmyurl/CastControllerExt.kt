package uk.tellerex.castmyurl

import app.cast.support.CastStreamController

/** Lets Kotlin callers ask a controller instance what the static CastStreamController.isCastConnected() answers. */
internal fun CastStreamController.isCastConnected(): Boolean = CastStreamController.isCastConnected()
