package com.valrimex.city.presenter;

import com.valrimex.city.bean.KeyInfo;
import com.valrimex.city.imp.IKeyListContract;
import com.valrimex.city.imp.ValueCallBack;
import com.valrimex.city.model.KeyModel;

import java.util.List;

/**
 * 钥匙列表 presenter: the communities and their keys held by KeyModel.
 */
public class KeyListPresenter implements IKeyListContract.IKeyListPresenter {

    private KeyModel keyModel = new KeyModel();

    /**
     * Fetches the key list again; a failure of the network is reported with code -10086.
     */
    public void initKeyListData(final IKeyListContract.IKeyListInitListener listener) {
        keyModel.getKeyData(new ValueCallBack<List<KeyInfo>>() {
            @Override
            public void onSuccess(List<KeyInfo> data) {
                listener.onInitSuccess();
            }

            @Override
            public void onNetError() {
                listener.onInitFail(-10086, null);
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onInitFail(code, msg);
            }
        });
    }

    @Override
    public List<KeyInfo> getKeyInfos() {
        return keyModel.getAdapterData();
    }

    @Override
    public KeyInfo getLastBuildingKeyInfo() {
        return keyModel.getLastBuildingKeyInfo();
    }

    @Override
    public KeyInfo getLastGataKeyInfo() {
        return keyModel.getLastGataKeyInfo();
    }

    /**
     * True when the user belongs to at least one community.
     */
    public boolean hasKey() {
        List<KeyInfo> infos = getKeyInfos();
        return infos != null && infos.size() > 0;
    }

    /**
     * True when some community holds a key that can be used (key_status 2).
     */
    public boolean hasCanUseKey() {
        List<KeyInfo> infos = getKeyInfos();
        if (infos != null) {
            for (KeyInfo info : infos) {
                if (info.hasCanUseKey()) {
                    return true;
                }
            }
        }
        return false;
    }
}
