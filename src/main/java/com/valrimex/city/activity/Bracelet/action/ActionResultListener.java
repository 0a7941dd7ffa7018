/*
 * Shared failure and progress callbacks for actions. Each action declares its own success callback
 * in a sub-interface of this one.
 */
package com.valrimex.city.activity.Bracelet.action;

public interface ActionResultListener
{
    void onActionFailed();

    void onActionProgress();
}
