package com.dradalia.talsaro.presentation.report.detail;

/**
 * Receives a parameter object.
 */
public interface ParameterSource {

    /**
     * Implementations take whatever object the caller supplies; the signature puts no type or null
     * rule on it.
     */
    void getParameter(Object param);
}
