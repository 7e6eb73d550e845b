/*
 * Opens the configured url in an external viewer and closes the activity, or calls next when the
 * map has no url key.
 */
package com.example.qm.web1

import android.app.Activity
import android.content.Intent
import android.net.Uri

object SplashRequest {
    fun init(activity: Activity, config: Map<String, String>, next: () -> Unit) {
        // When url is missing, return next() leaves before startActivity, so finish is skipped
        // too.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config["url"] ?: return next())))
        activity.finish()
    }
}
