/*
 * Declares callbacks that receive a goods property value when it is selected or unselected, and a
 * whole goods SKU entry when one is chosen.
 */
package cn.lorleren.app.model.service.SKU.view;

import cn.lorleren.app.model.service.entity.getGoodsInfo;

public interface OnSkuListener {
    void onSelect(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity proAttr);

    void onUnselected(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity.GoodsPropertyValueVOSEntity proAttr);

    void onSkuSelected(getGoodsInfo.DataEntity.GoodsSkuInfoVOSEntity sku);
}
