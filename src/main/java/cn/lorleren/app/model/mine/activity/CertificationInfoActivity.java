/*
 * Supplies MyBaseActivity with two factories. One inflates ActivityCertificationInfoBinding. The
 * other builds CertificationInfoModel from the inherited binding field, which must already hold
 * that inflated layout when getModel runs.
 */
package cn.lorleren.app.model.mine.activity;

import cn.lorleren.app.base.MyBaseActivity;
import cn.lorleren.app.model.mine.CertificationInfoModel;

import com.valrimex.city.databinding.ActivityCertificationInfoBinding;

public class CertificationInfoActivity extends MyBaseActivity<ActivityCertificationInfoBinding, CertificationInfoModel> {
    @Override
    protected ActivityCertificationInfoBinding getBinding() {
        return ActivityCertificationInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CertificationInfoModel getModel() {
        return new CertificationInfoModel(binding, this);
    }
}
