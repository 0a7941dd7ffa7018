/*
 * Callback that a dialog's confirm button invokes, with no arguments and no result.
 */
package com.valrimex.city.dao;

/**
 * 对话框确定按钮回调
 */
public interface QueDingButton {
    void queDing();
}
