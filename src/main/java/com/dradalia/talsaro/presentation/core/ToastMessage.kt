/*
 * Defines the toast requests as immutable values, one sealed subtype per style, so a `when` over
 * ToastMessage must handle every variant. Each of the eight variants hides its full constructor
 * and offers public constructors that fill in exactly one text source. That source is either a
 * resource id, optionally with an `arg`, or a literal `msg` string; the unused side is null, and
 * `resMsg` becomes 0 when `msg` is used. Being data classes, two requests with equal fields
 * compare equal.
 */
package com.dradalia.talsaro.presentation.core

import android.view.Gravity
import android.widget.Toast

sealed class ToastMessage {

     /**
      * Error's default whichIcon is 3, against 0 for Normal and 2 for Alert; the three variants
      * otherwise share the same fields and constructor shapes.
      */
     data class Error private constructor(
        val resMsg: Int,
        val arg: Any?,
        val msg: String?,
        val length: Int,
        val whichIcon: Int,
        val customIcon: Int
    ) : ToastMessage() {

        /**
         * Because Int is more specific than Any, `Error(id, 5)` binds to this constructor and sets
         * length to 5, while `Error(id, "x")` binds to the arg constructor below.
         */
        constructor(resMsg: Int, length: Int = -1, whichIcon: Int = 3, customIcon: Int = -1) :
                this(resMsg, null, null, length, whichIcon, customIcon)

        /**
         * `arg` is non-null here, so a null `arg` with a non-zero `resMsg` only arises from the
         * first constructor.
         */
        constructor(resMsg: Int, arg: Any, length: Int = -1, whichIcon: Int = 3, customIcon: Int = -1) :
                this(resMsg, arg, null, length, whichIcon, customIcon)

        /**
         * `resMsg` is set to 0 so a reader can tell the literal-text form apart, since `msg` is
         * then the only non-null source.
         */
        constructor(msg: String, length: Int = -1, whichIcon: Int = 3, customIcon: Int = -1) :
                this(0, null, msg, length, whichIcon, customIcon)
    }

     data class Normal private constructor(
        val resMsg: Int,
        val arg: Any?,
        val msg: String?,
        val length: Int,
        val whichIcon: Int,
        val customIcon: Int
    ) : ToastMessage() {

        constructor(resMsg: Int, length: Int = -1, whichIcon: Int = 0, customIcon: Int = -1) :
                this(resMsg, null, null, length, whichIcon, customIcon)

        constructor(msg: String, length: Int = -1, whichIcon: Int = 0, customIcon: Int = -1) :
                this(0, null, msg, length, whichIcon, customIcon)

        /**
         * This constructor takes `(resMsg, arg)` like Error's, only declared last, and declaration
         * order has no effect on which overload is chosen.
         */
        constructor(resMsg: Int, arg: Any, length: Int = -1, whichIcon: Int = 0, customIcon: Int = -1) :
                this(resMsg, arg, null, length, whichIcon, customIcon)
    }

     data class Alert private constructor(
        val resMsg: Int,
        val arg: Any?,
        val msg: String?,
        val length: Int,
        val whichIcon: Int,
        val customIcon: Int
    ) : ToastMessage() {

        constructor(resMsg: Int, length: Int = -1, whichIcon: Int = 2, customIcon: Int = -1) :
                this(resMsg, null, null, length, whichIcon, customIcon)

        constructor(resMsg: Int, arg: Any, length: Int = -1, whichIcon: Int = 2, customIcon: Int = -1) :
                this(resMsg, arg, null, length, whichIcon, customIcon)

        constructor(msg: String, length: Int = -1, whichIcon: Int = 2, customIcon: Int = -1) :
                this(0, null, msg, length, whichIcon, customIcon)
    }

     /**
      * Unlike the other variants, Custom declares `whichIcon` before `length` and adds an optional
      * background and a gravity, whose default is `Gravity.CENTER`.
      */
     data class Custom private constructor(
        val resMsg: Int,
        val arg: Any?,
        val msg: String?,
        val whichIcon: Int,
        val length: Int,
        val resBg: Int?,
        val gravity: Int
    ) : ToastMessage() {

        constructor(resMsg: Int, whichIcon: Int = 0, length: Int = -1, resBg: Int? = null, gravity: Int = Gravity.CENTER) :
                this(resMsg, null, null, whichIcon, length, resBg, gravity)

        /**
         * `arg` is `Any?`, yet `Custom(id, 2)` still resolves to the first constructor and sets
         * `whichIcon` to 2, because Int is the more specific type.
         */
        constructor(resMsg: Int, arg: Any?, whichIcon: Int = 0, length: Int = -1, resBg: Int? = null, gravity: Int = Gravity.CENTER) :
                this(resMsg, arg, null, whichIcon, length, resBg, gravity)

        constructor(msg: String, whichIcon: Int = 0, length: Int = -1, resBg: Int? = null, gravity: Int = Gravity.CENTER) :
                this(0, null, msg, whichIcon, length, resBg, gravity)
    }

     /**
      * CustomFont has no defaults for background, vertical position or font size, so every
      * constructor requires all three.
      */
     data class CustomFont private constructor(
        val resMsg: Int,
        val arg: Any?,
        val msg: String?,
        val resBg: Int?,
        val posY: Int,
        val fontSize: Int,
        val whichIcon: Int,
        val length: Int
    ) : ToastMessage() {

        constructor(resMsg: Int, resBg: Int?, posY: Int, fontSize: Int, whichIcon: Int = 0, length: Int = -1) :
                this(resMsg, null, null, resBg, posY, fontSize, whichIcon, length)

        /**
         * With five arguments, `CustomFont(id, a, b, c, d)` resolves to the first constructor,
         * since its types `(Int, Int?, Int, Int, Int)` are each more specific. To set `arg`,
         * callers should use named arguments.
         */
        constructor(resMsg: Int, arg: Any?, resBg: Int?, posY: Int, fontSize: Int, whichIcon: Int = 0, length: Int = -1) :
                this(resMsg, arg, null, resBg, posY, fontSize, whichIcon, length)

        constructor(msg: String, resBg: Int?, posY: Int, fontSize: Int, whichIcon: Int = 0, length: Int = -1) :
                this(0, null, msg, resBg, posY, fontSize, whichIcon, length)
    }

     /**
      * PlatformLong and Platform carry no icon fields, and they expose no constructor that takes
      * `arg`, so their `arg` is always null.
      */
     data class PlatformLong private constructor(
        val resMsg: Int,
        val arg: Any?,
        val msg: String?,
        val length: Int
    ) : ToastMessage() {

        constructor(resMsg: Int, length: Int = -1) :
                this(resMsg, null, null, length)

        constructor(msg: String, length: Int = -1) :
                this(0, null, msg, length)
    }

     data class Platform private constructor(
        val resMsg: Int,
        val arg: Any?,
        val msg: String?,
        val length: Int
    ) : ToastMessage() {

        constructor(resMsg: Int, length: Int = -1) :
                this(resMsg, null, null, length)

        constructor(msg: String, length: Int = -1) :
                this(0, null, msg, length)
    }

     /**
      * Long is the only variant whose default length is Toast.LENGTH_LONG instead of -1. Inside
      * ToastMessage this name shadows kotlin.Long.
      */
     data class Long private constructor(
        val resMsg: Int,
        val arg: Any?,
        val msg: String?,
        val length: Int,
        val whichIcon: Int,
        val customIcon: Int
    ) : ToastMessage() {

        /**
         * Only this variant defaults `length` to `Toast.LENGTH_LONG`; every other variant defaults
         * to -1, and callers can still pass any length explicitly.
         */
        constructor(resMsg: Int, length: Int = Toast.LENGTH_LONG,
                    whichIcon: Int = 0, customIcon: Int = -1) :
                this(resMsg, null, null, length, whichIcon, customIcon)

        constructor(resMsg: Int, arg: Any, length: Int = Toast.LENGTH_LONG,
                    whichIcon: Int = 0, customIcon: Int = -1) :
                this(resMsg, arg, null, length, whichIcon, customIcon)

        constructor(msg: String, length: Int = Toast.LENGTH_LONG,
                    whichIcon: Int = 0, customIcon: Int = -1) :
                this(0, null, msg, length, whichIcon, customIcon)
    }
}
