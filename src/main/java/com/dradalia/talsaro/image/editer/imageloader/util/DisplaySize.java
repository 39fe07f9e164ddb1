package com.dradalia.talsaro.image.editer.imageloader.util;

/**
 * The size (a square, in pixels) that the editor's image loader decodes a thumbnail at, and the
 * radius of its rounded corners (0 for square corners).
 */
public class DisplaySize {
    private final int size;
    private final int radius;

    public DisplaySize(int size, int radius) {
        this.size = size;
        this.radius = radius;
    }

    public int getSize() {
        return size;
    }

    public int getRadius() {
        return radius;
    }
}
