/*
 * Looks a path up in a fixed map of activity class names and starts that activity from the
 * application context. An unknown path throws.
 */
package unnamed

import android.content.Intent
import com.garrilix.common.app.CommonApp

/**
 * Starts the activity registered for a route path.
 */
object Router {
    private val routes = mapOf(
        "/library_mvvm/HomeSplashActivity" to "com.pelletia.health.activity.HomeSplashActivity",
        "/library_mvvm/ToolGuideActivity" to "com.pelletia.health.activity.ToolGuideActivity",
        "/library_mvvm/ToolMainActivity" to "com.pelletia.health.activity.ToolMainActivity",
    )

    fun navigate(path: String) {
        val app = CommonApp.instance
        val target = routes[path] ?: throw IllegalArgumentException("No route for $path")
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not from an activity.
        app.startActivity(Intent().setClassName(app, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
