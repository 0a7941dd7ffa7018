/*
 * Renders repair and event report records as list rows. onBindHolder maps each record's numeric
 * type to a label and an icon. It then writes the label back into the record through setTypeName,
 * so each bound entry also carries the text it displayed. It also shows the record's content and
 * an hour:minute time taken from its timeline, which is in seconds. setBinding supplies the row
 * binding that onBindHolder fills.
 */
package cn.lorleren.app.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorleren.app.model.home.entity.FaultRecordEntity;
import cn.lorleren.sdk.base.BaseAdapter;

import com.valrimex.city.R;
import com.valrimex.city.databinding.XfcItemFaultRecordBinding;

import java.text.SimpleDateFormat;

/**
 * 报事报修记录adapter
 */

public class XfcFaultReportRecordAdapter extends BaseAdapter<FaultRecordEntity, XfcItemFaultRecordBinding> {

    // 维修类型 1 电路维修 2 水路维修 3 燃气维修 4 房屋维修 5 报事记录
    private final int REPAIR_TYPE_ELECTRIC = 1;
    private final int REPAIR_TYPE_WATER = 2;
    private final int REPAIR_TYPE_GAS = 3;
    private final int REPAIR_TYPE_HOUSE = 4;
    private final int REPAIR_TYPE_OTHER = 5;

    /**
     * Labels shown in tvTypeName for each type code, in the same order as the codes 1 to 5 above.
     */
    private final String STR_REPAIR_TYPE_ELECTRIC = "电路维修";
    private final String STR_REPAIR_TYPE_WATER = "水路维修";
    private final String STR_REPAIR_TYPE_GAS = "燃气维修";
    private final String STR_REPAIR_TYPE_HOUSE = "房屋维修";
    private final String STR_REPAIR_TYPE_OTHER = "报事记录";

    public XfcFaultReportRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindHolder(BaseAdapter.ViewHolder<XfcItemFaultRecordBinding> holder, int position) {
        XfcItemFaultRecordBinding binding = holder.getBinding();

        // A type outside 1 to 5 falls to default. That branch leaves tvTypeName and ivPic holding
        // whatever text and image they already had.
        int t = mDatas.get(position)
                .getType();
        switch (t) {
            case REPAIR_TYPE_ELECTRIC:
                binding.tvTypeName.setText(STR_REPAIR_TYPE_ELECTRIC);
                binding.ivPic.setImageResource(R.mipmap.fault_report_electric);
                break;
            case REPAIR_TYPE_WATER:
                binding.tvTypeName.setText(STR_REPAIR_TYPE_WATER);
                binding.ivPic.setImageResource(R.mipmap.fault_report_water);
                break;
            case REPAIR_TYPE_GAS:
                binding.tvTypeName.setText(STR_REPAIR_TYPE_GAS);
                binding.ivPic.setImageResource(R.mipmap.fault_report_fire);
                break;
            case REPAIR_TYPE_HOUSE:
                binding.tvTypeName.setText(STR_REPAIR_TYPE_HOUSE);
                binding.ivPic.setImageResource(R.mipmap.fault_report_house);
                break;
            case REPAIR_TYPE_OTHER:
                binding.tvTypeName.setText(STR_REPAIR_TYPE_OTHER);
                binding.ivPic.setImageResource(R.mipmap.fault_report_event);
                break;
            default:
                break;
        }
        // This runs after the switch so that typeName gets the label just chosen; for example,
        // type 2 stores 水路维修. For an unknown type it stores the text already in the view.
        mDatas.get(position)
                .setTypeName(binding.tvTypeName.getText()
                        .toString());

        binding.tvDescription.setText(mDatas.get(position)
                .getContent());

        // A formatter is created on each bind. The HH:mm pattern keeps only the 24-hour time of
        // day, without a date, in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // The timeline is in seconds and is multiplied by 1000L to get milliseconds. The long
        // literal makes the multiply run in long arithmetic, so a value of 3000000 gives
        // 3000000000 instead of overflowing int.
        binding.tvTime.setText(simpleDateFormat.format(mDatas.get(position)
                .getTimeline() * 1000L));
        // The row root goes to holder.setClick after all fields are set.
        holder.setClick(binding.getRoot());

    }

    @Override
    protected XfcItemFaultRecordBinding setBinding(LayoutInflater inflater, ViewGroup parent) {
        return XfcItemFaultRecordBinding.inflate(inflater, parent, false);
    }

}
