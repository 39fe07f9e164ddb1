/*
 * Backs RandomBase with ThreadLocalRandom, calling current() on each call so every thread draws
 * from its own generator. The until bounds are exclusive, and ThreadLocalRandom rejects from >=
 * until.
 */
package app.random

import platform.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomImpl : RandomBase() {

    /**
     * The returned Random belongs to the calling thread and is not meant to be handed to other
     * threads.
     */
    override fun getImpl(): Random = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
