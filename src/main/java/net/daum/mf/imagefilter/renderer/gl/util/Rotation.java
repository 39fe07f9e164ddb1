/*
 * Lists four rotation states: NORMAL, then steps of 90, 180 and 270.
 */
package net.daum.mf.imagefilter.renderer.gl.util;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270;
}
