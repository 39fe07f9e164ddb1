package com.dradalia.talsaro;

// String resource identifiers used by the app.
// One table with StringResourceIds, whose callers mix the two names: its fields stand there.
public abstract class StringRes extends StringResourceIds {
}
