/*
 * Four status constants: NOREMAL, EMPTY, HIGH and LOW.
 */
package cn.lorleren.app.utils;

public enum TypeEnum {
    /**
     * 正常状态
     */
    NOREMAL, EMPTY, HIGH, LOW
}
