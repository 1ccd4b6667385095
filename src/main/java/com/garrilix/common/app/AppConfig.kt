package com.garrilix.common.app

/**
 * Fixed values of the app.
 */
object AppConfig {
    /** The music list's page name, under which its analytics events are reported. */
    const val musicHomePage = "musicHomePage"
}
