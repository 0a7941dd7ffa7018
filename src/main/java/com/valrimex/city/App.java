package com.valrimex.city;

import android.app.Application;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;
import cn.lorleren.app.method.EventMethod;
import cn.lorleren.sdk.manager.MyActivityManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.entity.response.ResponseHouseList;
import com.valrimex.city.utils.UserUtils;

import java.util.List;

import io.reactivex.Observable;

/**
 * The application: holds itself for code without a Context at hand, the stack of open screens, and
 * whether this start is the first one of a newer version (set by the welcome screen).
 */
public class App extends Application {

    public static App mInst;

    /**
     * True while the guide of a newly installed or updated version is shown.
     */
    public static boolean isisFirstOpenApp;

    public static App getInst() {
        return mInst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInst = this;
    }

    /**
     * The user's houses in the current community, as one reply of EventMethod.getHoustList.
     */
    public Observable<List<ResponseHouseList.ItemsBean>> getHoustList() {
        return Observable.create(emitter -> {
            LiveEventBus.get().with("event_get_houseList").observeForever(new Observer<Object>() {
                @Override
                public void onChanged(Object reply) {
                    LiveEventBus.get().with("event_get_houseList").removeObserver(this);
                    if (reply instanceof ResponseHouseList) {
                        emitter.onNext(((ResponseHouseList) reply).getItems());
                        emitter.onComplete();
                    } else {
                        emitter.onError(new IllegalStateException(String.valueOf(reply)));
                    }
                }
            });
            new EventMethod().getHoustList();
        });
    }

    public MyActivityManager getmActivityManager() {
        return MyActivityManager.getInstance();
    }

    private int aliasSequence;

    /**
     * Tells the push service who is logged in on this device: the user id as alias, or no alias
     * once logged out.
     */
    public void setJpushAliasAndTags() {
        if (UserUtils.isLogin()) {
            JPushInterface.setAlias(this, ++aliasSequence, UserUtils.getUserInfo().getUser_id());
        } else {
            JPushInterface.deleteAlias(this, ++aliasSequence);
        }
    }
}
