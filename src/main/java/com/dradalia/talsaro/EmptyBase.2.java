package com.dradalia.talsaro;

/**
 * Has no members; nothing here depends on its contents.
 */
public abstract class EmptyBase {
}
