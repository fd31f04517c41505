package com.valmetor.cap.view.widget;

/**
 * 标签页适配器标记
 */
public interface TabPageListener {
}
