package cn.lorleren.app.model.service.SKU.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.lorleren.app.model.service.entity.getGoodsInfo;

import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the goods' properties (e.g. colour, size), each with its values as labels, and lets the
 * user pick one value per property. A value can be picked only when some SKU in stock has it
 * together with the values picked for the other properties; once every property has a value, the
 * SKU they name is reported.
 */
public class SkuSelectScrollView extends ScrollView {

    private final LinearLayout container;
    private OnSkuListener listener;
    private List<getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity> skuList = new ArrayList<>();
    /**
     * property name -> its values, in the order the SKUs name them
     */
    private final Map<String, List<getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity>> properties = new LinkedHashMap<>();
    /**
     * property name -> the value picked for it
     */
    private final Map<String, String> selected = new LinkedHashMap<>();
    private final Map<String, LabelsView> labelViews = new LinkedHashMap<>();

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity> list) {
        skuList = list == null ? new ArrayList<>() : list;
        properties.clear();
        selected.clear();
        labelViews.clear();
        container.removeAllViews();
        for (getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku : skuList) {
            for (getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity value : sku.getGoodsPropertyValueVOS()) {
                List<getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity> values = properties.get(value.getPropertyName());
                if (values == null) {
                    values = new ArrayList<>();
                    properties.put(value.getPropertyName(), values);
                }
                if (indexOf(values, value.getPropertyValue()) < 0) {
                    values.add(value);
                }
            }
        }
        for (Map.Entry<String, List<getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity>> entry : properties.entrySet()) {
            final String name = entry.getKey();
            TextView title = new TextView(getContext());
            title.setText(name);
            container.addView(title);
            LabelsView labels = new LabelsView(getContext());
            labels.setLabels(entry.getValue(), (label, position, data) -> data.getPropertyValue());
            labels.setOnLabelClickListener((label, data, position) -> {
                if (label.isEnabled()) {
                    onValueClick(name, (getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity) data);
                }
            });
            container.addView(labels);
            labelViews.put(name, labels);
        }
        refreshStates();
    }

    /**
     * Picks the values of the given SKU, as if the user had tapped them.
     */
    public void setSelectedSku(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku) {
        selected.clear();
        for (getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity value : sku.getGoodsPropertyValueVOS()) {
            selected.put(value.getPropertyName(), value.getPropertyValue());
        }
        refreshStates();
    }

    /**
     * The first property that has no value picked yet, or null when all have one.
     */
    public String getFirstUnselectedAttributeName() {
        for (String name : properties.keySet()) {
            if (!selected.containsKey(name)) {
                return name;
            }
        }
        return null;
    }

    private void onValueClick(String name, getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity value) {
        if (value.getPropertyValue().equals(selected.get(name))) {
            selected.remove(name);
            refreshStates();
            if (listener != null) listener.onUnselected(value);
            return;
        }
        selected.put(name, value.getPropertyValue());
        refreshStates();
        if (listener != null) {
            listener.onSelect(value);
            if (selected.size() == properties.size()) {
                getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku = findSku(selected);
                if (sku != null) listener.onSkuSelected(sku);
            }
        }
    }

    /**
     * A value is enabled when an SKU in stock has it along with the values picked for the other
     * properties; the picked one is shown selected.
     */
    private void refreshStates() {
        for (Map.Entry<String, LabelsView> entry : labelViews.entrySet()) {
            String name = entry.getKey();
            List<getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity> values = properties.get(name);
            for (int i = 0; i < values.size(); i++) {
                TextView label = (TextView) entry.getValue().getChildAt(i);
                Map<String, String> wanted = new LinkedHashMap<>(selected);
                wanted.put(name, values.get(i).getPropertyValue());
                boolean isSelected = values.get(i).getPropertyValue().equals(selected.get(name));
                boolean enabled = findSku(wanted) != null;
                label.setSelected(isSelected);
                label.setEnabled(enabled);
                label.setTextColor(isSelected ? Color.parseColor("#FF6A00") : enabled ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            }
        }
    }

    /**
     * An SKU in stock that has all the wanted values, or null.
     */
    private getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity findSku(Map<String, String> wanted) {
        for (getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku : skuList) {
            if (sku.getRepertoryNum() <= 0) continue;
            boolean match = true;
            for (Map.Entry<String, String> want : wanted.entrySet()) {
                boolean has = false;
                for (getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity value : sku.getGoodsPropertyValueVOS()) {
                    if (value.getPropertyName().equals(want.getKey()) && value.getPropertyValue().equals(want.getValue())) {
                        has = true;
                    }
                }
                if (!has) {
                    match = false;
                    break;
                }
            }
            if (match) return sku;
        }
        return null;
    }

    private static int indexOf(List<getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity> values, String value) {
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getPropertyValue().equals(value)) return i;
        }
        return -1;
    }
}
