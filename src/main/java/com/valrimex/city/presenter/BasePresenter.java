/*
 * Abstract base for presenters, whose subclasses must supply initData.
 */
package com.valrimex.city.presenter;

/**
 * Description: 基础p类
 */
public abstract class BasePresenter {

    public abstract void initData();

}
