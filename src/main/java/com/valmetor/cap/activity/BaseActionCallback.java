/*
 * Callback contract for the cancel, submit and menu actions that a screen can hand to an
 * implementer.
 */
package com.valmetor.cap.activity;

public interface BaseActionCallback {
    void cancel();

    void submit();

    void showMenu();
}
