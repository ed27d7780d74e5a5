/*
 * Loads a remote or local image into an ImageView, cropped to fill it, through either Picasso or
 * Glide. When no source is given it shows the drawable placeholder instead, first cancelling any
 * pending load on the view so a late result cannot overwrite it.
 */
package com.evveza.pnf.urdu_app.extensions

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

fun ImageView.loadCenterCroppedImage(
    picasso: Picasso,
    @DrawableRes placeholder: Int,
    url: String? = null,
    uri: Uri? = null
) {
    // A url takes precedence over a uri when both are set.
    val requestCreator = when {
        url != null -> {
            picasso.load(url)
        }
        uri != null -> {
            picasso.load(uri)
        }
        else -> {
            null
        }
    }

    requestCreator?.also {
        // fit() waits until the view is measured and resizes the image to its bounds, which
        // centerCrop needs to know the target size.
        it.fit()
            .centerCrop()
            .placeholder(placeholder)
            .into(this, object : Callback {
                override fun onSuccess() {

                }

                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                }
            })

    } ?: run {
        picasso.cancelRequest(this)
        setImageResource(placeholder)
    }
}

fun ImageView.loadCenterCroppedImage(
    context: Context,
    @DrawableRes placeholder: Int,
    url: String?
) {
    url?.let {
        val target: Target<*>? = Glide.with(context)
            .load(url)
            .centerCrop()
            .placeholder(placeholder)
            .into(this)

        if (target == null) setImageResource(placeholder)

    } ?: run {
        Glide.with(context).clear(this)
        setImageResource(placeholder)
    }
}
