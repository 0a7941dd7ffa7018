/*
 * Callback that a dialog's cancel button invokes, with no arguments and no result.
 */
package com.valrimex.city.dao;

/**
 * 对话框取消按钮回调
 */
public interface QuXiaoButton {
    void queXiao();
}
