package app.geometry

import app.util.MathHelpers

/**
 * Creates a [Size] from width and height [Float] values.
 */
inline fun Size(width: Float, height: Float): Size =
    Size(width.toBits().toLong() shl 32 or (height.toBits().toLong() and 0xFFFFFFFFL))

/**
 * Returns the center point of this [Size].
 */
inline val Size.center: Offset
    get() = Offset(width / 2.0f, height / 2.0f)

/**
 * Convert [Size] to [Rect].
 */
inline fun Size.toRect(): Rect = Rect(Offset.Zero, this)

/**
 * Linearly interpolate between two sizes.
 */
inline fun lerp(start: Size, stop: Size, fraction: Float): Size =
    Size(
        MathHelpers.lerp(start.width, stop.width, fraction),
        MathHelpers.lerp(start.height, stop.height, fraction)
    )

/**
 * Scalar-first form of multiplication; each variant delegates to Size * Float, so Int and Double
 * factors are narrowed to Float first.
 */
inline operator fun Float.times(size: Size): Size = size * this
/**
 * For example 2 * Size(3f, 4f) gives Size(6f, 8f).
 */
inline operator fun Int.times(size: Size): Size = size * this.toFloat()
inline operator fun Double.times(size: Size): Size = size * this.toFloat()

/**
 * Returns `true` if this [Size] is specified.
 *
 * A specified size means that both [Size.width] and [Size.height] are also specified.
 */
inline val Size.isSpecified: Boolean
    get() = this != Size.Unspecified

/**
 * Returns `true` if this [Size] is unspecified.
 *
 * A specified size means that both [Size.width] and [Size.height] are also specified.
 */
inline val Size.isUnspecified: Boolean
    get() = this == Size.Unspecified

/**
 * If this [Size] is specified, then `this` is returned.
 * If this [Size] is unspecified, then the value provided by [block] is returned.
 *
 * A specified size means that both [Size.width] and [Size.height] are also specified.
 */
inline fun Size.takeOrElse(block: () -> Size): Size = if (isSpecified) this else block()
