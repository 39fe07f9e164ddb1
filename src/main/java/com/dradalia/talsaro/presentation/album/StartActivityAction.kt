/*
 * Function object that starts the given intent from the album list activity each time it is
 * invoked.
 */
package com.dradalia.talsaro.presentation.album

import android.content.Intent

class StartActivityAction(
    private val activity: AlbumListActivity,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(intent)
    }
}
