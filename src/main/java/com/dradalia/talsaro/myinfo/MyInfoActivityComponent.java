/*
 * Declares the single injection entry point for MyInfoActivity.
 */
package com.dradalia.talsaro.myinfo;

public interface MyInfoActivityComponent {
    void injectMyInfoActivity(MyInfoActivity event);
}
