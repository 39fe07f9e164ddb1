package com.dradalia.talsaro.presentation.core

/** The confirm button of a dialog request (text resource and listener): [Confirm] under the name its callers use. */
typealias ConfirmParams = Confirm
