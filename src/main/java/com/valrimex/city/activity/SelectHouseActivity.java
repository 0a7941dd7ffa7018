/*
 * Walks the user through picking a building, then a unit, then a room of the estate passed in the
 * launching intent, and then hands the three picks on to IdentityActivity. Each pick opens
 * SelectRoomActivity with a list, and the chosen position comes back through onActivityResult,
 * which tells the three kinds apart by result code 10086, 10087 or 10088. Building and house lists
 * are fetched through GetEstateInfoRequest. The building list is cached after its first fetch,
 * while the house list is fetched again on every room-row tap. The cur fields hold the picks, and
 * each text view's tag holds its previous pick, so changing a higher level clears the levels below
 * it.
 */
package com.valrimex.city.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrimex.city.R;
import com.valrimex.city.bean.EstateBuildingHouseInfo;
import com.valrimex.city.bean.EstateBuildingInfo;
import com.valrimex.city.bean.EstateInfo;
import com.valrimex.city.engine.request.GetEstateInfoRequest;
import com.valrimex.city.imp.ValueCallBack;
import cn.lorleren.app.utils.ToastUtil;

public class SelectHouseActivity extends BaseActivity {

    @BindView(R.id.unitTv)
    TextView unitTv;
    @BindView(R.id.roomTv)
    TextView roomTv;
    @BindView(R.id.buildingTv)
    TextView buildingTv;

    /**
     * Read from the launching intent under KEY_PARAM; its community id keys both list requests, so
     * it must be present before any list row is tapped.
     */
    private EstateInfo estateInfo;
    /**
     * Cached building list; null until the first successful fetch, after which getBuildingList
     * reuses it without a new request.
     */
    private EstateBuildingInfo mEstateBuildingInfo;
    /**
     * Latest house list response, replaced on each room-row tap and indexed by the position
     * returned with result code 10088.
     */
    private EstateBuildingHouseInfo mEstateBuildingHouseInfo;

    public static String KEY_PARAM = "key_estate_param";

    private EstateBuildingInfo curEstateBuildingInfo;
    /**
     * Unit number as shown, one more than the list position (position 2 gives unit 3); -1 means no
     * unit chosen yet.
     */
    private int curUnit = -1;
    private EstateBuildingHouseInfo curEstateBuildingHouseInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        estateInfo = (EstateInfo) intent.getSerializableExtra(KEY_PARAM);
        initTitleLayout("选择房屋");
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.activity_select_house;
    }

    @OnClick({R.id.buildingLy, R.id.unitLy, R.id.roomLy, R.id.nextStep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buildingLy:
                //先获取楼号
                getBuildingList();
                break;
            // startSelectUnitActivity refuses to open until a building is chosen.
            case R.id.unitLy:
                //获取单元号
                startSelectUnitActivity();
                break;
            case R.id.roomLy:
                getBuildingRoomList();
                //获取房间号
                break;
            // The three picks are checked in order building, unit, room, and only the first
            // missing one is reported.
            case R.id.nextStep:
                //跳转到身份认证
                if (null == curEstateBuildingInfo) {
                    ToastUtil.showToast(this, "请选择楼栋号");
                    return;
                }
                if (-1 == curUnit) {
                    ToastUtil.showToast(this, "请选择单元号");
                    return;
                }
                if (null == curEstateBuildingHouseInfo) {
                    ToastUtil.showToast(this, "请选择房间号");
                    return;
                }
                Intent intent = new Intent(this, IdentityActivity.class);
                intent.putExtra("key_param_building_info", curEstateBuildingInfo);
                intent.putExtra("key_param_unit_info", curUnit);
                intent.putExtra("key_param_room_info", curEstateBuildingHouseInfo);
                // When IdentityActivity ends with result 10089 and no data, onActivityResult sets
                // 10089 here too and finishes, passing completion back to this activity's caller.
                startActivityForResult(intent, 10089);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are routed by resultCode, not requestCode; a missing extra defaults the position
        // to 0, the first list item.
        if (null != data) {
            int position = data.getIntExtra(SelectRoomActivity.KEY_PARAM_ITEM_SELECT, 0);
            if (resultCode == 10086) {//楼号
                curEstateBuildingInfo = mEstateBuildingInfo.building_list.get(position);
                buildingTv.setText(curEstateBuildingInfo.building_name);

                // The tag holds the building chosen before this result; on the first pick it is
                // null and nothing is cleared. A different building_id resets unit and room, and
                // the unit tag becomes -1.
                EstateBuildingInfo lastEstateBuildingInfo = (EstateBuildingInfo) buildingTv.getTag();
                if (null != lastEstateBuildingInfo) {
                    if (lastEstateBuildingInfo.building_id != curEstateBuildingInfo.building_id) {
                        curUnit = -1;
                        curEstateBuildingHouseInfo = null;
                        unitTv.setTag(-1);
                        unitTv.setText("");
                        roomTv.setTag(null);
                        roomTv.setText("");
                    }
                }
                // Set only after the comparison, so the next building result is compared against
                // this pick.
                buildingTv.setTag(curEstateBuildingInfo);
            } else if (resultCode == 10087) {//单元号
                unitTv.setText((position + 1) + "");
                curUnit = position + 1;

                // A unit different from the last one clears the room pick; picking the same unit
                // again keeps it.
                Object tag = unitTv.getTag();
                if (null != tag) {
                    int lastUnit = (int) tag;
                    if (lastUnit != curUnit) {
                        curEstateBuildingHouseInfo = null;
                        roomTv.setTag(null);
                        roomTv.setText("");
                    }
                }
                unitTv.setTag(position + 1);
            } else if (resultCode == 10088) {//房间号
                curEstateBuildingHouseInfo = mEstateBuildingHouseInfo.houses.get(position);
                roomTv.setText(curEstateBuildingHouseInfo.house_no);
                roomTv.setTag(curEstateBuildingHouseInfo);
            }
        } else {
            // No data means this is the return from IdentityActivity rather than from a picker.
            if (resultCode == 10089) {
                setResult(10089);
                finish();
            }
        }
    }

    /**
     * Fetches the building list once, showing a progress dialog; on success the list is cached and
     * the picker opens, and on failure the dialog closes and the server message is toasted.
     */
    private void getBuildingList() {
        if (null == mEstateBuildingInfo) {
            showProgressDialog();
            GetEstateInfoRequest.getInstance().getEstateBuildingList(estateInfo.getCommunity_id(), new ValueCallBack<EstateBuildingInfo>() {
                @Override
                public void onSuccess(EstateBuildingInfo data) {
                    mEstateBuildingInfo = data;
                    cancelProgressDialog();
                    startSelectBuildingActivity();
                }

                @Override
                public void onFail(int code, String msg) {
                    cancelProgressDialog();
                    showToast(msg);
                }

                @Override
                public void onNetError() {

                }
            });
        } else {
            startSelectBuildingActivity();
        }
    }

    private void getBuildingRoomList() {
        // A unit can only be chosen after a building, and the building tag is set together with
        // curEstateBuildingInfo, so once curUnit is set this tag is non-null.
        final EstateBuildingInfo estateBuildingInfo = (EstateBuildingInfo) buildingTv.getTag();
        if (-1 == curUnit) {
            ToastUtil.showToast(SelectHouseActivity.this, "请先选择单元号");
            return;
        }
        showProgressDialog();
        // The request carries the community id and the building id as text; the chosen unit is not
        // sent.
        GetEstateInfoRequest.getInstance().getEstateBuildingHouseList(estateInfo.getCommunity_id()
                , estateBuildingInfo.building_id + "", new ValueCallBack<EstateBuildingHouseInfo>() {
                    @Override
                    public void onSuccess(EstateBuildingHouseInfo data) {
                        mEstateBuildingHouseInfo = data;
                        cancelProgressDialog();
                        // A null response or an empty houses list shows a toast instead of opening
                        // an empty picker.
                        if (null != mEstateBuildingHouseInfo && null != mEstateBuildingHouseInfo.houses && mEstateBuildingHouseInfo.houses.size() > 0) {
                            startSelectRoomActivity();
                        } else {
                            showToast("没有房间信息");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        cancelProgressDialog();
                        showToast(msg);
                    }

                    @Override
                    public void onNetError() {

                    }
                });
    }

    /**
     * Posts the toast to the UI thread, so the request callbacks can call it whatever thread they
     * run on.
     */
    private void showToast(final String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(SelectHouseActivity.this,msg);
            }
        });
    }

    /**
     * Type 0 with the whole building list; the pick returns with result code 10086.
     */
    private void startSelectBuildingActivity() {
        Intent intent = new Intent(this, SelectRoomActivity.class);
        intent.putExtra(SelectRoomActivity.KEY_PARAM_TYPE, 0);
        intent.putExtra(SelectRoomActivity.KEY_PARAM, mEstateBuildingInfo);
        startActivityForResult(intent, 10086);
    }

    /**
     * Type 1 passes only the chosen building, whose building_unit_count sizes the unit list; the
     * pick returns with 10087.
     */
    private void startSelectUnitActivity() {
        if (null == curEstateBuildingInfo) {
            ToastUtil.showToast(this, "请先选择楼栋号");
            return;
        }
        Intent intent = new Intent(this, SelectRoomActivity.class);
        intent.putExtra(SelectRoomActivity.KEY_PARAM_TYPE, 1);
        intent.putExtra(SelectRoomActivity.KEY_PARAM, curEstateBuildingInfo);
        startActivityForResult(intent, 10087);
    }

    /**
     * Type 2 with the latest house list; the pick returns with 10088.
     */
    private void startSelectRoomActivity() {
        Intent intent = new Intent(this, SelectRoomActivity.class);
        intent.putExtra(SelectRoomActivity.KEY_PARAM_TYPE, 2);
        intent.putExtra(SelectRoomActivity.KEY_PARAM, mEstateBuildingHouseInfo);
        startActivityForResult(intent, 10088);
    }
}
