/*
 * Shared Kotlin extension helpers for enum lookup, casting, null checks, class-list preparation,
 * tinted drawables, click and call throttling, activity launching, view visibility measurement,
 * flow rate limiting and navigation. Most helpers stand alone. The exception is the class list:
 * getClasses prepends an "all classes" entry to the stored list and then marks the checked entry,
 * and that order matters. The throttling helpers keep their state in the returned closure or
 * listener, so each returned function or view listener throttles on its own. The one exception is
 * setOnClickListenerThrottleAll, which shares one timestamp across all its listeners.
 */
@file:JvmName("ExtensionsKt")

package com.dradalia.talsaro.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.MenuItem
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager2.widget.ViewPager2
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import logging.AppLog

/**
 * Looks up the constant whose name equals this string exactly, case included. Throws
 * IllegalArgumentException when no constant matches.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Enum<*>> String.toEnumOf(enumClass: Class<*>): T =
    ((enumClass.enumConstants as Array<out Enum<*>>).firstOrNull { it.name == this }
        ?: throw IllegalArgumentException("")) as T

inline fun <reified B> Any.takeIfInstanceOf(): B? = this as? B

/**
 * Runs block only when obj is a T; null is never passed.
 */
inline fun <reified T : Any> tryCast(obj: Any?, block: (T) -> Unit) {
    if (obj is T) {
        block(obj)
    }
}

inline fun <reified A : Any, reified B : Any> checkNull(
    first: A?,
    second: B?,
    closure: (A, B) -> Unit
) {
    if (first != null && second != null) {
        closure(first, second)
    }
}

inline fun <A : Any, B : Any, C : Any> checkNull(
    first: A?,
    second: B?,
    third: C?,
    closure: (A, B, C) -> Unit
) {
    if (first != null && second != null && third != null) {
        closure(first, second, third)
    }
}

inline fun <A : Any> checkNull(
    first: A?,
    closure: (A) -> Unit
) {
    if (first != null) {
        closure(first)
    }
}

/**
 * Entries whose id equals my class id, or is -1, qualify, and only the last qualifying one is
 * marked. With [all(-1), A(5), B(7)] and my class 7, B is checked. With no matching class, the -1
 * entry is the one marked.
 */
fun List<ClassModel>.checkMyClass(): List<ClassModel> = apply {
    lastOrNull { it.getId() == InfoManager.getMyClass()?.getId() || it.getId() == -1L }?.checked = true
}

// Prepends an "all classes" entry whose approved children are the sum over the list
fun List<ClassModel>.insertAllClass(): List<ClassModel> {
    val allClass = ClassModel().apply {
        id = -1L
        name = null
        approved_children = this@insertAllClass.sumOf { it.getApprovedChildren() }
        // The "all" entry starts checked for nursery users; checkMyClass may later check another
        // entry as well.
        checked = InfoManager.amINursery()
    }
    return listOf(allClass) + this
}

/**
 * Returns an empty list when no class list is stored.
 */
fun getClasses(): List<ClassModel> =
    InfoManager.mNewClassList?.insertAllClass()?.checkMyClass() ?: emptyList()

fun Resources.getDrawableWithTint(
    @DrawableRes drawableResId: Int,
    @ColorRes colorResId: Int = 0,
): Drawable? {
    // Get the drawable from resources, wrap it and tint it; without a colour id it keeps its own colours
    return VectorDrawableCompat.create(this, drawableResId, null)?.also {
        DrawableCompat.wrap(it)
        // A colour id of 0 means no tint.
        if (colorResId != 0) {
            DrawableCompat.setTint(
                it,
                ResourcesCompat.getColor(this, colorResId, null)
            )
        }
    }
}

fun Resources.getSelectableDrawableWithTint(
    @DrawableRes drawableResId: Int,
    @ColorRes colorResId: Int = 0,
): Drawable? {
    // Get the drawable from resources, wrap it and tint it; without a colour id it keeps its own colours
    return VectorDrawableCompat.create(this, drawableResId, null)?.also {
        DrawableCompat.wrap(it)
        if (colorResId != 0) {
            // A colour state list lets the tint follow the view's pressed, selected or enabled
            // state.
            DrawableCompat.setTintList(
                it,
                ResourcesCompat.getColorStateList(this, colorResId, null)
            )
        }
    }
}

fun Resources.getStateListDrawable(
    vararg ingredients: StateIngredient,
): StateListDrawable {
    // StateListDrawable uses the first state set that matches, so ingredients with more specific
    // states must come first.
    return StateListDrawable().also { listDrawable ->
        ingredients.forEach {
            listDrawable.addState(
                it.stateSet,
                getDrawableWithTint(it.drawableResId, it.colorResId)
            )
        }
    }
}

fun TextView.setTextAndShowIfNotNull(value: String?, transform: (String) -> String = { it }) {
    // Null and blank values both hide the view; transform only ever sees non-blank text.
    value.takeIf { !it.isNullOrBlank() }
        ?.also {
            text = transform(it)
            isVisible = true
        }
        ?: run {
            isGone = true
        }
}

val Long?.isNullOrZero: Boolean
    get() = this == null || this == 0L

val Int?.isNullOrZero: Boolean
    get() = this == null || this == 0

/**
 * The JvmName keeps this function's JVM signature apart from the same-named property getter above.
 */
@JvmName("isNullOrZeroLong")
fun Long?.isNullOrZero(): Boolean = this == null || this == 0L

@JvmName("isNullOrZeroInt")
fun Int?.isNullOrZero(): Boolean = this == null || this == 0

// Helpers for the bit mask value 4
internal fun Int.clearBitFour(): Int = this and 4.inv()

/**
 * For example, 7.clearBitFour() gives 3, and 5.hasBitFour() is true.
 */
internal fun Int.hasBitFour(): Boolean = (this and 4) == 4

/**
 * Always builds a new list; a null orig counts as empty and a null add appends nothing.
 */
inline fun <T> copyOfAdd(
    orig: List<T>?,
    add: T?
): List<T> = (orig ?: emptyList()) + (add?.let { listOf(it) } ?: emptyList())

/**
 * List minus removes every occurrence, so [a, b, a] minus a gives [b].
 */
inline fun <T> copyOfRemove(
    orig: List<T>?,
    remove: T?
): List<T> = (orig ?: emptyList()) - (remove?.let { listOf(it) } ?: emptyList())

fun <T> T.doIf(condition: Boolean, functor: (T) -> T): T = if (condition) functor(this) else this

/**
 * Each listener keeps its own last click time. With the default 1000 ms, clicks at t, t+500 and
 * t+1200 run only the first and the third. The first click always passes because the time starts
 * at 0.
 */
fun View.setOnClickListenerThrottle(action: Runnable, throttleMs: Long?) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        private val clickInterval: Long = throttleMs ?: 1000L

        override fun onClick(v: View?) {
            val currentTime: Long = System.currentTimeMillis()
            if (currentTime - lastClickTime > clickInterval) {
                lastClickTime = currentTime
                action.run()
            }
        }
    })
}

// The last click time is shared by all listeners of this kind
fun View.setOnClickListenerThrottleAll(action: Runnable, throttleMs: Long?) {
    // A click on any view using this listener blocks clicks on every other such view for the
    // interval.
    setOnClickListener(object : DebounceClickListener {
        private val clickInterval: Long = throttleMs ?: 1000L

        override fun onClick(v: View?) {
            val currentTime: Long = System.currentTimeMillis()
            if (currentTime - DebounceClickListener.Companion.lastClickTime > clickInterval) {
                DebounceClickListener.Companion.lastClickTime = currentTime
                action.run()
            }
        }
    })
}

fun ActivityResultLauncher<Intent>.safeLaunch(
    intent: Intent,
    onSuccess: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
) {
    // onSuccess runs only when launch returned without throwing; both catch branches return before
    // it.
    try {
        launch(intent)
    } catch (e: ActivityNotFoundException) {
        onError?.invoke(e)
        return
    } catch (e: Exception) {
        onError?.invoke(e)
        return
    }
    onSuccess?.invoke()
}

fun Context.safeStartActivity(
    intent: Intent,
    requestCode: Int? = null,
    onSuccess: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
) {
    try {
        // With no request code a plain start is used; a request code needs an Activity so the
        // result can come back.
        when {
            requestCode == null -> startActivity(intent)
            this is Activity -> this.startActivityForResult(intent, requestCode)
            else -> {
                // A request code needs an Activity to deliver the result to
                onError?.invoke(InvalidActivityStartException())
                return
            }
        }
    } catch (e: ActivityNotFoundException) {
        onError?.invoke(e)
        return
    } catch (e: Exception) {
        onError?.invoke(e)
        return
    }
    onSuccess?.invoke()
}

/**
 * Calls arriving while the previous job is still running or sleeping are dropped. The job
 * completes only after destinationFunction and the skipMs delay, so the window is the call time
 * plus skipMs. crossinline is needed because the lambda runs inside launch.
 */
inline fun <T> throttleFirst(
    skipMs: Long = 300L,
    coroutineScope: CoroutineScope,
    crossinline destinationFunction: (T) -> Unit
): (param: T) -> Unit {
    var throttleJob: Job? = null
    return { param: T ->
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                destinationFunction(param)
                delay(skipMs)
            }
        }
    }
}

/**
 * Same scheme as the generic version, but with no parameter and a 3000 ms default.
 */
inline fun throttleFirst(
    skipMs: Long = 3000L,
    coroutineScope: CoroutineScope,
    crossinline destinationFunction: () -> Unit
): () -> Unit {
    var throttleJob: Job? = null
    return {
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                destinationFunction()
                delay(skipMs)
            }
        }
    }
}

fun throttleFirstOptionsItem(
    skipMs: Long = 1000L,
    coroutineScope: CoroutineScope,
    destinationFunction: (item: MenuItem) -> Boolean
): (item: MenuItem) -> Boolean {
    var throttleJob: Job? = null
    return { item: MenuItem ->
        if (throttleJob?.isCompleted != false) {
            // runBlocking runs the handler synchronously so its Boolean can be returned to the
            // menu system; only the cooldown delay runs in the scope.
            val ret = runBlocking { destinationFunction(item) }
            throttleJob = coroutineScope.launch {
                delay(skipMs)
            }
            ret
        } else {
            // A dropped tap reports the item as handled.
            true
        }
    }
}

/**
 * The first call starts a delayed job, and later calls inside the interval only replace
 * latestParam. With calls a at 0, b at 100 and c at 200 and a 300 ms interval, destinationFunction
 * gets c once, at about 300.
 */
fun <T> throttleLatest(
    intervalMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T
    return { param: T ->
        latestParam = param
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                destinationFunction(latestParam)
            }
        }
    }
}

fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}

fun debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: () -> Unit
): () -> Unit {
    val debouncedFunction: (Unit) -> Unit = debounce<Unit>(waitMs, coroutineScope, { destinationFunction() })
    return { debouncedFunction(Unit) }
}

/**
 * Returns false when comparator is not a T; otherwise compares only the given property selectors
 * with ==, stopping at the first difference.
 */
inline fun <reified T> T.equalsWith(comparator: Any?, vararg properties: T.() -> Any?): Boolean {
    if (comparator !is T) return false
    properties.forEach { if (it.invoke(this) != it.invoke(comparator)) return false }
    return true
}

fun View.flowClick(): Flow<View> {
    return callbackFlow {
        // This replaces any existing click listener on the view. awaitClose clears the listener
        // when the collector cancels.
        setOnClickListener { trySend(this@flowClick) }
        awaitClose { setOnClickListener(null) }
    }
}

fun getDimensions(@DimenRes resId: Int): Float {
    return MyApp.get().resources.getDimension(resId)
}

/**
 * Returns the share of measuredHeight that is visible on screen, using integer division: 50
 * visible pixels of 200 gives 25. A rect with top or bottom at 0 or above the screen yields 0.
 */
fun View.getVisiblePercent(): Int {
    val r = Rect()
    getGlobalVisibleRect(r)
    return if (r.top > 0 && r.bottom > 0 && measuredHeight > 0) {
        r.height() * 100 / measuredHeight
    } else {
        0
    }
}

fun View.getVisiblePercentF(): Float {
    val r = Rect()
    getGlobalVisibleRect(r)
    return if (r.top > 0 && r.bottom > 0 && measuredHeight > 0) {
        r.height() * 100F / measuredHeight
    } else {
        0F
    }
}

fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
    return MyApp.get().resources.getString(resId, *formatArgs)
}

/** The string resource this id names, as callers write it: StringRes.upload.getString(). */
@JvmName("getStringOf")
fun @receiver:StringRes Int.getString(vararg formatArgs: Any): String = MyApp.get().resources.getString(this, *formatArgs)

fun ViewPager2.getViewHolderForAdapterPosition(position: Int): RecyclerView.ViewHolder? {
    // ViewPager2 keeps its pages in an inner RecyclerView as the first child
    return (this[0] as RecyclerView).findViewHolderForAdapterPosition(position)
}

private fun Rect.rectArea(): Int {
    return width() * height()
}

/**
 * Reports through [callback] whether the view is visible inside [parent], the visible percentage
 * of its area and its visible rect in parent's coordinates.
 */
fun View.checkVisiblePercent(
    parent: ViewParent,
    callback: (Boolean, Int, Rect) -> Unit
) {
    // getChildVisibleRect shrinks this local rect in place to the visible part in parent
    // coordinates. A 100×200 view with a visible 100×50 part gives 5000 of 20000, which is 25
    // percent.
    val viewRect = Rect(0, 0, measuredWidth, measuredHeight)
    val totalViewArea = viewRect.rectArea()

    if (!isShown || totalViewArea <= 0 || !parent.getChildVisibleRect(this, viewRect, null)) {
        callback.invoke(
            false,
            0,
            viewRect
        )
    } else {
        // Percent of view area which is visible
        val visibleViewArea = viewRect.rectArea()
        val visibleViewPercentage = ((visibleViewArea * 100) / totalViewArea)
        callback.invoke(
            true,
            visibleViewPercentage,
            viewRect
        )
    }
}

fun toResStyle(@StyleRes resId: Int, view: TextView) {
    TextViewCompat.setTextAppearance(view, resId)
}

fun View.doAndShowIf(condition: Boolean?, action: () -> Unit) {
    // action runs only when condition is true, and before the view is shown; null counts as false
    // and hides the view.
    visibility = if (condition == true) View.VISIBLE.also { action() } else View.GONE
}

fun <T> ifChanged(orig: T, changed: T) : T? {
    // Returns null when the value is unchanged, and the changed value otherwise.
    return if (changed == orig) null
    else changed
}

/**
 * Reading .exhaustive on a when turns it into an expression, so the compiler requires every
 * branch.
 */
val <T> T.exhaustive: T
    get() = this

fun <T> Flow<T>.throttleFirst(skipMs: Long): Flow<T> {
    require(skipMs > 0) { "period should be positive" }
    return flow {
        // Times are kept per distinct value, so different values never throttle each other. With
        // skipMs 1000, A at t is emitted, A at t+400 is dropped, B at t+400 is emitted and A at
        // t+1000 is emitted. A value seen for the first time is compared against 0, so it always
        // passes.
        val lastEmissionTimes = hashMapOf<T, Long>()
        collect { value ->
                val currentTime = System.currentTimeMillis()
                val lastTime : Long? = lastEmissionTimes[value]
                val diff = currentTime - (lastEmissionTimes[value] ?: 0L)
                AppLog.d("Flow.throttleFirst", "[$value, $lastTime] diff : $diff")
                if (currentTime - (lastEmissionTimes[value] ?: 0L) >= skipMs) {
                    lastEmissionTimes[value] = currentTime
                    emit(value)
                }
        }
    }
}

fun <T> Flow<T>.flowDebounce(period: Long): Flow<T> {
    require(period > 0) { "period should be positive" }
    // Values pass through unchanged, and debounce then emits a value only after period ms with no
    // newer value.
    return flow {
        val lastValues = hashMapOf<T, Long>()
        collect {
            emit(it)
        }
    }.debounce(period)
}

fun <T> List<T>.indexOrNull(item: T): Int? {
    // Returns the first index of item, or null when it is absent.
    return if (contains(item)) indexOf(item) else null
}

@Throws(IOException::class)
fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }

fun NavController.safeNavigate(directions: NavDirections?) {
    if (directions != null) {
        // Navigates only when the current destination knows the action id. Otherwise, and for null
        // directions, nothing happens and no exception is thrown.
        val action = directions.actionId.takeIf { currentDestination?.getAction(it) != null }
        action?.let { navigate(it, directions.arguments) }
    }
}
