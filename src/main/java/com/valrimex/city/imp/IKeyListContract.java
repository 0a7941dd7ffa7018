/*
 * Declares the key-list model and presenter, plus an init listener. The model fetches keys through
 * a ValueCallBack and returns the last building and gate keys. The listener reports success or a
 * code with a message.
 */
package com.valrimex.city.imp;

import com.valrimex.city.bean.KeyInfo;

import java.util.List;

/**
 * 小区钥匙列表页面接口
 */
public interface IKeyListContract {

    public interface IKeyModel{

        List<KeyInfo> getAdapterData();

        void getKeyData(ValueCallBack<List<KeyInfo>> callBack);

        KeyInfo getLastBuildingKeyInfo();

        KeyInfo getLastGataKeyInfo();
    }

    public interface IKeyListPresenter {

        List<KeyInfo> getKeyInfos();

        KeyInfo getLastBuildingKeyInfo();

        KeyInfo getLastGataKeyInfo();
    }

    public interface IKeyListInitListener{

        void onInitSuccess();

        void onInitFail(int code, String msg);
    }
}
