/*
 * Value class wrapping an Int with two named instances, Touch and Keyboard; toString prints their
 * names or Error.
 */
package inputmode

@JvmInline
public value class InputMode private constructor(private val value: Int) {

    override fun toString(): String = if (this == Touch) {
        "Touch"
    } else if (this == Keyboard) {
        "Keyboard"
    } else {
        "Error"
    }

    companion object {
        val Touch = InputMode(1)
        val Keyboard = InputMode(2)
    }

}
