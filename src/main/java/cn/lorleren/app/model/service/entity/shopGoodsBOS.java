package cn.lorleren.app.model.service.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The cart lines of one shop named by their SKU ids (for deleting them from the cart).
 */
public class shopGoodsBOS implements Serializable {

    private int shopId;
    private List<Integer> skuIds;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public List<Integer> getSkuIds() {
        return skuIds;
    }

    public void setSkuIds(List<Integer> skuIds) {
        this.skuIds = skuIds;
    }
}
