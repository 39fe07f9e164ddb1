package autofill

import androidx.compose.ui.autofill.AutofillType
import binding.BindingInflater
import app.geometry.BoundingBox

/**
 * Specifies an autofill entity, and carries an action to perform in case of an autofill event.
 *
 * @property autofillTypes Specifies the autofill type.
 * @property boundingBox The bounds of the entity.
 * @param onFill A callback intended to handle fill requests.
 */
class AutofillField(
  val autofillTypes: List<AutofillType> = emptyList(),
  var boundingBox: BoundingBox? = null,
  val onFill: BindingInflater?
) {
  companion object {
    private var idCounter = 0
    /**
     * Increments under the companion's lock so concurrent constructions get distinct ids; the
     * first id is 1. Past Int.MAX_VALUE the counter wraps to negative values.
     */
    private fun nextId(): Int = synchronized(this) {
      idCounter++
      idCounter
    }
  }

  /***
   * Unique id for autofill entity.
   */
  val id = nextId()

  /**
   * Ignores id, so separately created fields with equal types, bounds and callback compare equal.
   * hashCode uses the same three properties.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AutofillField) return false

    if (autofillTypes != other.autofillTypes) return false
    if (boundingBox != other.boundingBox) return false
    if (onFill != other.onFill) return false

    return true
  }

  override fun hashCode(): Int {
    var result = autofillTypes.hashCode()
    result = 31 * result + (boundingBox?.hashCode() ?: 0)
    result = 31 * result + (onFill?.hashCode() ?: 0)
    return result
  }
}
