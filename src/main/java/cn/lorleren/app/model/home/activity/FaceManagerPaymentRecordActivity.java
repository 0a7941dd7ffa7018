/*
 * Shows face-unlock payment records by pairing an inflated ActivityFaceManagerPaymentRecordBinding
 * with a FaceManagerPaymentRecordModel. getModel passes the model the inherited binding field and
 * this activity, so the binding has to be created before the model.
 */
package cn.lorleren.app.model.home.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.home.FaceManagerPaymentRecordModel;

import com.valrimex.city.databinding.ActivityFaceManagerPaymentRecordBinding;

public class FaceManagerPaymentRecordActivity extends MyBaseActivity<ActivityFaceManagerPaymentRecordBinding, FaceManagerPaymentRecordModel> {
    @Override
    protected ActivityFaceManagerPaymentRecordBinding getBinding() {
        return ActivityFaceManagerPaymentRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FaceManagerPaymentRecordModel getModel() {
        return new FaceManagerPaymentRecordModel(binding, this);
    }
}
