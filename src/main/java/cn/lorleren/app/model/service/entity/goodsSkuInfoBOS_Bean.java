/*
 * Carries one SKU line of an order. The constructor fixes the count, prices and SKU id, and there
 * are no getters, so the values leave only through package access, serialization or toString.
 */
package cn.lorleren.app.model.service.entity;

import java.io.Serializable;

/**
 * One SKU line of an order request: how many, at which prices.
 */
public class goodsSkuInfoBOS_Bean implements Serializable {

    int buyCounts;
    double originalPrice;
    double price;
    int skuId;

    public goodsSkuInfoBOS_Bean(int buyCounts, double originalPrice, double price, int skuId) {
        this.buyCounts = buyCounts;
        this.originalPrice = originalPrice;
        this.price = price;
        this.skuId = skuId;
    }

    @Override
    public String toString() {
        // Lists all four fields, for logging.
        return "goodsSkuInfoBOS_Bean{" +
                "buyCounts=" + buyCounts +
                ", originalPrice=" + originalPrice +
                ", price=" + price +
                ", skuId=" + skuId +
                '}';
    }
}
