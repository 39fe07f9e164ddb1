/*
 * Two-dimensional float vector built on PointF that can scale itself to unit length and compute
 * the signed angle between two vectors.
 */
package com.dradalia.talsaro.image.editer.sticker;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public Vector2D() {
        super();
    }
    public Vector2D(float x, float y) {
        super(x, y);
    }

    public void normalize() {
        // A zero-length vector divides 0 by 0 here, which leaves both components NaN.
        final float length = (float)Math.sqrt((x * x) + (y * y));
        x /= length;
        y /= length;
    }

    // Normalizes both vectors and returns the angle from v1 to v2 in degrees.
    public static float getAngle(final Vector2D v1, final Vector2D v2){
        // Normalizing happens in place, so the caller's vectors have unit length afterwards.
        v1.normalize();
        v2.normalize();
        double angle1 = Math.atan2(v2.y, v2.x);
        double angle2 = Math.atan2(v1.y, v1.x);
        // Scales the radian difference to degrees without wrapping, so the result lies between
        // -360 and 360. Example: v1 = (1, 0) and v2 = (0, 1) give pi/2 - 0, which is 90 degrees.
        float angle = (float) ((angle1 - angle2) * 57.29577951308232);
        return angle;
    }
}
