package com.dradalia.talsaro.data.repository

/**
 * Base class that records the simple name of the concrete subclass.
 */
abstract class NamedRepository {

    /**
     * The name of the implementing subclass.
     */
    private val className: String = this.javaClass.simpleName

    /**
     * Returns the subclass name captured at construction, so a subclass sees its own name rather
     * than NamedRepository.
     */
    protected final fun getClassName() : String {
        return className
    }
}
