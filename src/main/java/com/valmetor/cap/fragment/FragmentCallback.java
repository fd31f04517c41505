/*
 * Empty type that the host activity of every BaseFragment must implement.
 */
package com.valmetor.cap.fragment;

public interface FragmentCallback {

}
