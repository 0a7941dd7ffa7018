package com.valrimex.city.bean.JsApp;

/**
 * Message of the H5 page's "formatpParameter" call, {type, parameter}. The answer is the same bean
 * with parameter replaced.
 */
public class JsAppBaseBean<T> {
    private int type;
    public T parameter;

    public int getType() {
        return type;
    }

    public T getParameter() {
        return parameter;
    }

    public void setParameter(T parameter) {
        this.parameter = parameter;
    }
}
