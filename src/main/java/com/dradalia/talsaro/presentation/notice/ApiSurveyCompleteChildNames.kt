/*
 * Identity transform that returns each name unchanged as a CharSequence.
 */
package com.dradalia.talsaro.presentation.notice

internal object ApiSurveyCompleteChildNames :
    (String) -> CharSequence {
    override fun invoke(name: String): CharSequence {
        return name
    }
}
