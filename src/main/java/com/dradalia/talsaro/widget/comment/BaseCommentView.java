/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.dradalia.talsaro.widget.comment;

public abstract class BaseCommentView {
}
