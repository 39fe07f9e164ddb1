/*
 * Each call returns a GlideHelper built with GlideHelper.with for the activity captured at
 * construction.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.presentation.glide.GlideHelper

internal class GlideHelperProvider(
    private val activity: PollWriteActivity
) : () -> GlideHelper {
    override fun invoke(): GlideHelper {
        return GlideHelper.with(activity)
    }
}
