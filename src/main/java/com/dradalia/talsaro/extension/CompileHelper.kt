/*
 * Wraps the AndroidX Activity Result API for activities and fragments so callers get an
 * ActivityResultLauncher plus a plain Kotlin callback, taking either a (resultCode, data) pair or
 * the whole ActivityResult. The pair variants build a fresh StartActivityForResult contract and
 * hand off to the contract-taking variant, which wraps the callback and calls
 * registerForActivityResult. As with that library call, registration must happen before the owner
 * reaches STARTED, for example in a field initializer or onCreate.
 */
package com.dradalia.talsaro.extension

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST", "unused")
object CompileHelper {

    // The same registrations with the owner as the first argument.
    @JvmName("registerForResultOf1")
    fun registerForResult(owner: ComponentActivity, onResult: (resultCode: Int, data: Intent?) -> Unit): ActivityResultLauncher<Intent> =
        owner.registerForResult(onResult)

    /**
     * The JvmName annotations are required: an extension such as
     * ComponentActivity.registerForResult(onResult) compiles to the same JVM signature as a
     * function taking the owner first, so the object would not compile without distinct names.
     */
    @JvmName("registerForResultOf2")
    fun registerForResult(owner: Fragment, onResult: (resultCode: Int, data: Intent?) -> Unit): ActivityResultLauncher<Intent> =
        owner.registerForResult(onResult)

    @JvmName("registerForResultOf3")
    fun registerForResult(
        owner: ComponentActivity,
        contracts: ActivityResultContracts.StartActivityForResult,
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> = owner.registerForResult(contracts, onResult)

    @JvmName("registerForResultOf4")
    fun registerForResult(
        owner: Fragment,
        contracts: ActivityResultContracts.StartActivityForResult,
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> = owner.registerForResult(contracts, onResult)

    fun ComponentActivity.registerForResult(
        onResult: (resultCode: Int, data: Intent?) -> Unit
    ): ActivityResultLauncher<Intent> {
        // This resolves to the overload taking a StartActivityForResult, then splits the
        // ActivityResult into resultCode and data before calling onResult.
        return registerForResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResult(result.resultCode, result.data)
        }
    }

    fun ComponentActivity.registerForResult(
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> {
        val contract = ActivityResultContracts.StartActivityForResult()
        return registerForResult(contract, onResult)
    }

    fun ComponentActivity.registerForResult(
        contracts: ActivityResultContracts.StartActivityForResult,
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> {
        // The lambda is wrapped as an ActivityResultCallback because that interface is the type
        // registerForActivityResult expects.
        return registerForActivityResult(contracts, ActivityResultCallback<ActivityResult> { result ->
            onResult(result)
        })
    }

    fun Fragment.registerForResult(
        onResult: (resultCode: Int, data: Intent?) -> Unit
    ): ActivityResultLauncher<Intent> {
        return registerForResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResult(result.resultCode, result.data)
        }
    }

    fun Fragment.registerForResult(
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> {
        val contract = ActivityResultContracts.StartActivityForResult()
        return registerForResult(contract, onResult)
    }

    fun Fragment.registerForResult(
        contracts: ActivityResultContracts.StartActivityForResult,
        onResult: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> {
        return registerForActivityResult(contracts, ActivityResultCallback<ActivityResult> { result ->
            onResult(result)
        })
    }

    fun <I> ComponentActivity.registerForResult(
        contracts: ActivityResultContract<I, ActivityResult>,
        onResult: (ActivityResult) -> Unit) : ActivityResultLauncher<I> {
        return registerForActivityResult(contracts, ActivityResultCallback<ActivityResult> { result ->
            onResult(result)
        })
    }

    /**
     * JvmStatic lets Java call this one as a static CompileHelper method with the fragment first;
     * the other extensions need the object instance.
     */
    @JvmStatic
    fun <I> Fragment.registerForResult(
        contracts: ActivityResultContract<I, ActivityResult>,
        onResult: (ActivityResult) -> Unit) : ActivityResultLauncher<I> {
        return registerForActivityResult(contracts, object: androidx.activity.result.ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                onResult.invoke(result)
            }
        })
    }

}
