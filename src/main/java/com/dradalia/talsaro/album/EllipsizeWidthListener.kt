/*
 * Runs once before the next draw to decide which of two labels in the select-kid row stretches. It
 * reads lblSelectKid's ellipsis count, sets matching width constraints on the supplied
 * ConstraintSet, applies them to layoutSelectKid, then unregisters itself.
 */
package com.dradalia.talsaro.album

import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintSet

import app.databinding.AlbumWriteBinding

/**
 * lblSelectKid의 말줄임 개수에 따라 두 라벨의 폭 제약을 바꾸어 적용한 뒤 리스너를 제거합니다.
 */
class EllipsizeWidthListener internal constructor(
    private val binding: AlbumWriteBinding,
    private val activity: AlbumWriteActivity,
    private val constraintSet: ConstraintSet
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val layout = binding.lblSelectKid.layout
        // With no layout yet, the constraints stay untouched but the listener is still removed, so
        // it never retries.
        if (layout == null) {
            binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }

        val ellipsisCount = layout.getEllipsisCount(binding.lblSelectKid.lineCount)
        if (ellipsisCount > 1) {
            // A width of 0 is MATCH_CONSTRAINT, so this label fills its constraints while the
            // count label wraps its content.
            constraintSet.constrainWidth(binding.lblSelectKid.id, 0)
            constraintSet.constrainWidth(binding.lblEctCount.id, ConstraintSet.WRAP_CONTENT)
        } else {
            constraintSet.constrainWidth(binding.lblSelectKid.id, ConstraintSet.WRAP_CONTENT)
            constraintSet.constrainWidth(binding.lblEctCount.id, 0)
        }
        constraintSet.applyTo(activity.binding.layoutSelectKid)

        activity.binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
