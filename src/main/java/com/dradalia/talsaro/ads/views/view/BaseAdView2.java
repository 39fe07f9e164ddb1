/*
 * Empty abstract base with no members; subclasses supply all behavior.
 */
package com.dradalia.talsaro.ads.views.view;

public abstract class BaseAdView2 {
}
