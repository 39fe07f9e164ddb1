/*
 * Debug hooks exposed as JVM statics: a token-expiry lookup that returns null, and three bridge
 * test URLs.
 */
package app.debug

object DebugTool {
    val TAG: String = DebugTool::class.java.simpleName

    @JvmStatic
    fun getTokenExpiresIn(): Int? = null
    @JvmStatic
    val bridgeTestLocalUrl = ""
    @JvmStatic
    val bridgeTestInAppUrl = ""
    @JvmStatic
    val bridgeTestUrl = ""
}
