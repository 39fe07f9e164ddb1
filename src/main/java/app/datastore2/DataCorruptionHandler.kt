/*
 * Supplies DataStore with replacement data on corruption by passing the CorruptionException to
 * produceNewData and returning its result.
 */
package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import ek.BindingInflater

class DataCorruptionHandler(private val produceNewData: ek.BindingInflater) : CorruptionHandler<Any?> {
    override suspend fun handleCorruption(exception: CorruptionException): Any? {
        return produceNewData.invoke(exception)
    }
}
