/*
 * The list starts empty in init, so value!! holds until something else assigns null. Because every
 * method assigns value directly, calls must be made on the main thread, as LiveData requires.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

// Every change publishes a fresh list copy so observers are notified.
class ObservableList : MutableLiveData<MutableList<Any?>>() {
    init {
        value = ArrayList()
    }

    private fun newList(): ArrayList<Any?> = ArrayList()

    fun add(element: Any?) {
        val list = newList().apply {
            addAll(value!!)
            add(element)
        }
        value = list
    }

    /**
     * Takes no elements and republishes an unchanged copy of the current contents.
     */
    fun addAll() {
        val list = newList().apply {
            addAll(value!!)
        }
        value = list
    }

    fun clear(notify: Boolean) {
        val list = newList()
        if (notify) {
            value = list
        }
    }

    fun notifyChange() {
        // orEmpty lets this publish an empty list even if value was set to null.
        value = ArrayList(value.orEmpty())
    }

    fun remove(element: Any?) {
        val list = newList().apply {
            addAll(value!!)
            remove(element)
        }
        value = list
    }

    /**
     * An index outside the current list throws IndexOutOfBoundsException before anything is
     * published.
     */
    fun set(index: Int, element: Any?) {
        val list = newList().apply {
            addAll(value!!)
            set(index, element)
        }
        value = list
    }
}
