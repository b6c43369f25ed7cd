/*
 * Builds an image request whose outcome goes to three drawable callbacks. target wraps them in one
 * ImageListener, which turns each ImageState into a Drawable with the context's resources before
 * calling back. data and target may be called in any order before build, which passes the last
 * values set to the base request.
 */
package coil.request

import android.content.Context
import android.graphics.drawable.Drawable
import imageload.ImageDrawables
import imageload.ImageState
import imagelistener.ImageListener

/** coil ImageRequest in the form the card adapter builds it: a target given as three lambdas taking drawables. */
class ImageRequest(context: Context, data: Any?, listener: ImageListener?) : imagerequest.ImageRequest(context, data, listener) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var listener: ImageListener? = null

        fun data(data: Any?) = apply { this.data = data }

        /**
         * Each call replaces the listener, so only the last target's callbacks are used. A null
         * placeholder or error state reaches onStart or onError as null and is not converted.
         */
        fun target(onStart: (Drawable?) -> Unit = {}, onError: (Drawable?) -> Unit = {}, onSuccess: (Drawable) -> Unit = {}) = apply {
            // The resources are read when target is called, not when a callback fires.
            val resources = context.resources
            val start = onStart
            val failure = onError
            val success = onSuccess
            listener = object : ImageListener() {
                override fun onStart(placeholder: ImageState?) = start(placeholder?.let { ImageDrawables.toDrawable(it, resources) })
                override fun onError(error: ImageState?) = failure(error?.let { ImageDrawables.toDrawable(it, resources) })
                override fun onSuccess(result: ImageState) = success(ImageDrawables.toDrawable(result, resources))
            }
        }

        fun build() = ImageRequest(context, data, listener)
    }
}
