/*
 * A resource id is set on the view directly. A URL goes through Glide, bound to the view's
 * lifecycle, and is drawn plain, with rounded corners, or cropped to a circle.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads images into views: resource ids at once, URLs through Glide.
 */
object ImageLoader {
    fun load(context: Context?, res: Int, view: ImageView) = view.setImageResource(res)

    fun load(context: Context?, url: String?, view: ImageView) {
        Glide.with(view).load(url).into(view)
    }

    fun load(context: Context?, url: String?, view: ImageView, radius: Int) {
        // RoundedCorners takes its radius in pixels.
        Glide.with(view).load(url).transform(RoundedCorners(radius)).into(view)
    }

    fun loadCircleImage(context: Context?, url: String?, view: ImageView) {
        Glide.with(view).load(url).circleCrop().into(view)
    }
}
