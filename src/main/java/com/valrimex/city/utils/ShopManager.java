/*
 * Keeps the shared shop and community selection for the signed-in account and caches it in
 * preferences so it survives a restart. init loads the cached shop list and picks a current shop.
 * getAccountCommunity fetches the account's communities, picks the current one (preferring the
 * stored cmid) and posts the reply on "event_community_fetched". It then stores the shop list that
 * came with the reply, or falls back to checkIfNeedRefreshShopList. saveShopItem replaces the shop
 * list, caches it, posts it and re-runs syncShop, which chooses the current shop; clearData resets
 * the fields and removes the cached list and cmid.
 */
package com.valrimex.city.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.lorleren.app.http.HttpUtil;
import cn.lorleren.app.method.EventMethod;
import cn.lorleren.app.param.HttpParams;
import cn.lorleren.sdk.http.HttpUtilInterface;

import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrimex.city.App;
import com.valrimex.city.engine.HttpUtils;
import com.valrimex.city.entity.response.ResAppSwitch;
import com.valrimex.city.entity.response.ResponseCommunityList;
import com.valrimex.city.entity.response.ShopItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopManager {
    private static ShopManager _smInstance;

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both passed the first check from each building one.
     */
    public static ShopManager getInstance() {
        if (_smInstance == null) {
            synchronized (ShopManager.class) {
                if (_smInstance == null) {
                    _smInstance = new ShopManager();
                }
            }
        }
        return _smInstance;
    }

    /**
     * getShopList returns this same object and saveShopItem posts it, so callers holding it see
     * later clear and addAll calls in place.
     */
    private List<ShopItem> mShopList = new ArrayList<>();

    private ResponseCommunityList mCommunityList;
    /**
     * 0 means no shop is selected; it is set only by syncShop and clearData.
     */
    private int mCurrentShopId;
    private ShopItem mCurrentShopItem;
    /**
     * Set only by a successful community reply and reset by clearData; hasValidCommunity needs it
     * to be true.
     */
    private boolean mCommunityListFetched;

    /**
     * Taken from the reply's archives_id in saveShopItem; while it is 0 or less,
     * checkIfNeedRefreshShopList still sends its request.
     */
    private int mArchivesId;

    private ResponseCommunityList.ItemsBean mCurrentCommunity;
    private String mCurrentCommunityId;

    public void init() {
        // The concatenation always yields a String, so a missing entry reaches parseResp as the
        // text "null" rather than as a null reference.
        String cacheShopListStr = "" + PreferenceUtil.getObject(App.getInst(), "cache_shop_item", null);
        List<ShopItem> shopItems = (List) HttpUtils.getInstance().parseResp(cacheShopListStr, new TypeToken<List<ShopItem>>() {
        }.getType());
        // If nothing parses, the list stays as it was and syncShop below leaves no current shop
        // when the list is empty.
        if (shopItems != null && !shopItems.isEmpty()) {
            mShopList.addAll(shopItems);
        }
        syncShop();
    }

    public boolean hasBindShop() {
        return mArchivesId > 0;
    }

    public boolean isCommunityListFetched() {
        return mCommunityListFetched;
    }

    public ResponseCommunityList.ItemsBean getCurrentCommunity() {
        return mCurrentCommunity;
    }

    public String getCurrentCommunityId() {
        return mCurrentCommunityId;
    }

    /**
     * True only after a successful fetch that returned at least one community; a fetched reply
     * with an empty items list gives false.
     */
    public boolean hasValidCommunity() {
        if (mCommunityListFetched &&
                mCommunityList != null &&
                mCommunityList.items != null &&
                mCommunityList.items.size() > 0) {
            return true;
        }
        return false;
    }


    @NonNull
    public List<ShopItem> getShopList() {
        return mShopList;
    }

    public ShopItem getCurrentShopItem() {
        return mCurrentShopItem;
    }

    public int getCurrentShopId() {
        return mCurrentShopId;
    }

    /**
     * Does nothing when not logged in; then no "event_community_fetched" post is made either.
     */
    public void getAccountCommunity() {
        if (UserUtils.isLogin()) {
            Map<String, Object> param = new HashMap<>();
            param.put("biz", "account_1st_community_app");
            param.put("aid", UserUtils.getUserInfo().getUser_id());
            param.put("account_id", UserUtils.getUserInfo().getUser_id());
            HttpParams.addGeneralParam(param);
            HttpUtil httpUtil = new HttpUtil("https://api.example");
            httpUtil.getObjectBean(param, ResponseCommunityList.class, new HttpUtilInterface<ResponseCommunityList>() {
                @Override
                public void backSuccess(ResponseCommunityList obj) {
                    // The raw reply is cached under "key_community_order" before any check,
                    // including a null reply.
                    PreferenceUtil.putEntityByJSON(App.getInst(), "key_community_order", obj);
                    mCommunityListFetched = true;
                    mCommunityList = obj;

                    if (mCommunityList != null) {
                        if (mCommunityList.items != null && mCommunityList.items.size() > 0) {
                            // The first community is applied at once, and setCurrentCommunity runs
                            // again below with the final choice. Example: server cmids [A, B] with
                            // stored "B" ends on B, and "B" is stored again. With stored "C", or
                            // no stored cmid, it stays on A and "user_cmid" becomes A.
                            ResponseCommunityList.ItemsBean select = mCommunityList.items.get(0);
                            ShopManager.getInstance().setCurrentCommunity(mCommunityList.items.get(0));
                            mCurrentCommunityId = select.getCmid();
                            Object obj_cmid = PreferenceUtil.getObject(App.mInst, "user_cmid", "");
                            if (obj_cmid != null && !obj_cmid.toString().equals(select.getCmid()))//本地存储的cmid和服务端的不一致的时候
                            {
                                // The loop has no break, so if two items share the stored cmid,
                                // the later one is chosen.
                                for (int i = 0; i < mCommunityList.items.size(); i++) {
                                    ResponseCommunityList.ItemsBean item = mCommunityList.items.get(i);
                                    if (obj_cmid.toString().equals(item.getCmid())) {
                                        mCurrentCommunityId = item.getCmid();
                                        select = item;
                                    }
                                }
                            }
                            PreferenceUtil.putObject(App.getInst(), "user_cmid", mCurrentCommunityId);
                            setCurrentCommunity(select);
                        } else {
                            // The cached cmid and shop list are removed from preferences, but
                            // mShopList and the current shop in memory are left as they were.
                            PreferenceUtil.delete(App.getInst(), "user_cmid");
                            PreferenceUtil.delete(App.getInst(), "cache_shop_item");
                        }
                    } else
                    {
                        PreferenceUtil.delete(App.getInst(), "user_cmid");
                        PreferenceUtil.delete(App.getInst(), "cache_shop_item");
                    }

                    // Posted on every success, even when the reply is null; the failure path posts
                    // to the same event, so each request leads to one post.
                    LiveEventBus.get().with("event_community_fetched").post(mCommunityList);

                    // A non-empty shop list inside the reply is used directly; otherwise a
                    // separate shop-list request is tried, keyed by the stored cmid.
                    if (mCommunityList != null &&
                            mCommunityList.archives_id >= 0 &&
                            mCommunityList.shopList.size() != 0) {
                        saveShopItem(mCommunityList.shopList, mCommunityList.archives_id);
                    } else {
                        checkIfNeedRefreshShopList();
                    }

                }

                @Override
                public void backFail(int code, String msg) {

                    // Builds an empty reply holding only the code and message, so the failure
                    // travels on the same event type as a success.
                    ResponseCommunityList failedReply = new ResponseCommunityList();
                    failedReply.code = code;
                    failedReply.message = msg;
                    LiveEventBus.get().with("event_community_fetched").post(failedReply);
                }

                @Override
                public void backAbnormal(int code) {

                    // An abnormal result is reported as a failure with code -1 and no message; the
                    // original code is not passed on.
                    backFail(-1, null);
                }
            });
        }
    }

    /**
     * Sends a request only when no shop is bound or the list is empty. Example: mArchivesId 5 with
     * three shops sends nothing, and with no stored cmid it returns at once.
     */
    public void checkIfNeedRefreshShopList() {
        if (mArchivesId <= 0 || mShopList.size() == 0) {
            String cid = PreferenceUtil.getObject(App.getInst(), "user_cmid", "").toString();
            if (TextUtils.isEmpty(cid)) {
                return;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("biz", "get_shop_list");
            param.put("aid", UserUtils.getUserInfo().getUser_id());
            param.put("community_id", cid);
            param.put("account_id", UserUtils.getUserInfo().getUser_id());

            HttpParams.addGeneralParam(param);
            HttpUtil httpUtil = new HttpUtil("https://api.example");
            httpUtil.getObjectBean(param, ResponseCommunityList.class, new HttpUtilInterface<ResponseCommunityList>() {
                @Override
                public void backSuccess(ResponseCommunityList communityList) {
                    // A null reply is ignored; failures are only logged and leave all state
                    // unchanged.
                    if (communityList != null) {
                        saveShopItem(communityList.shopList, communityList.archives_id);
                    }
                }

                @Override
                public void backFail(int code, String msg) {
                    Log.e("shopmanager", msg);
                }

                @Override
                public void backAbnormal(int code) {
                    Log.e("shopmanager", "code" + code);
                }
            });
        }
    }

    /**
     * The archives id is replaced even when items is null or empty; in that case the list is
     * emptied and an empty list is cached.
     */
    public void saveShopItem(List<ShopItem> items, int archives_id) {
        mArchivesId = archives_id;
        mShopList.clear();
        if (items != null && !items.isEmpty()) {
            mShopList.addAll(items);
        }
        PreferenceUtil.putObject(App.getInst(), "cache_shop_item", HttpUtils.getInstance().toJson(mShopList));
        LiveEventBus.get().with("event_shop_list_change").post(mShopList);
        syncShop();
    }

    /**
     * Clears the selection first, so an empty list or an unparsable cached id both end with no
     * current shop. Example: ids [7, 9] with cached "9" picks 9; cached "3" falls back to the
     * first item, 7.
     */
    public void syncShop() {
        mCurrentShopItem = null;
        mCurrentShopId = 0;
        if (mShopList.isEmpty()) {
            return;
        }
        String cached_shopid = PreferenceUtil.getObject(App.getInst(), "cache_current_shop_item", "0") + "";
        try {
            int cachedId = Integer.parseInt(cached_shopid);
            // No break here, so with duplicate ids the last match wins.
            for (ShopItem item : mShopList) {
                if (item.id == cachedId) {
                    mCurrentShopItem = item;
                    mCurrentShopId = cachedId;
                }
            }
            if (mCurrentShopItem == null) {
                mCurrentShopItem = mShopList.get(0);
                mCurrentShopId = mCurrentShopItem.id;
            }
        } catch (Exception e) {
            //ignore
        }

    }

    /**
     * "cache_current_shop_item" is not removed here, so syncShop can choose the same shop id again
     * once a new list contains it.
     */
    public void clearData() {
        mShopList.clear();
        mCurrentShopId = 0;
        mCommunityList = null;
        mCurrentShopItem = null;
        mCommunityListFetched = false;
        mArchivesId = 0;
        mCurrentCommunityId = null;
        mCurrentCommunity = null;
        PreferenceUtil.delete(App.getInst(), "cache_shop_item");
        PreferenceUtil.delete(App.getInst(), "user_cmid");
    }

    /**
     * A null item is ignored and the previous community is kept; otherwise each call also runs
     * getHoustList on a new EventMethod.
     */
    public void setCurrentCommunity(ResponseCommunityList.ItemsBean item) {
        if (item != null) {
            mCurrentCommunity = item;
            mCurrentCommunityId = item.getCmid();
            EventMethod eventMethod = new EventMethod();
            eventMethod.getHoustList();
        }
    }
}
