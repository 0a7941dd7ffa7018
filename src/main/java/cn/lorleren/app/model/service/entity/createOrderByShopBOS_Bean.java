/*
 * Builds the per-shop part of an order: the shop, its SKU list, an order source that defaults to
 * 1, and running totals that callers raise one amount at a time.
 */
package cn.lorleren.app.model.service.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class createOrderByShopBOS_Bean implements Serializable {
	public List<goodsSkuInfoBOS_Bean> getGoodsSkuInfoBOS() {
		return goodsSkuInfoBOS;
	}

	public void setGoodsSkuInfoBOS(List<goodsSkuInfoBOS_Bean> goodsSkuInfoBOS) {
		this.goodsSkuInfoBOS = goodsSkuInfoBOS;
	}

	public int getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(int orderSource) {
		this.orderSource = orderSource;
	}

	public int getShopId() {
		return shopId;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	List<goodsSkuInfoBOS_Bean> goodsSkuInfoBOS;
	int orderSource =1;
	int shopId;
	String shopName;
	double totalOriginalPrice;
	/**
	 * Adds through BigDecimal values built from Double.toString, so the decimal digits are summed
	 * before converting back. For example, adding 0.1 and then 0.2 to zero gives 0.3, where plain
	 * double addition gives 0.30000000000000004.
	 */
	public void addTotalOriginalPrice(double TO_Price){
		this.totalOriginalPrice  = new BigDecimal(Double.toString(totalOriginalPrice)).add(new BigDecimal(Double.toString(TO_Price))).doubleValue();
	}
	public void addTotalPrice(double T_Price){
		this.totalPrice  = new BigDecimal(Double.toString(totalPrice)).add(new BigDecimal(Double.toString(T_Price))).doubleValue();
	}

	/**
	 * Written only by addTotalPrice and read only by toString within this class.
	 */
	double totalPrice;

	@Override
	public String toString() {
		return "createOrderByShopBOS_Bean{" +
				"goodsSkuInfoBOS=" + goodsSkuInfoBOS +
				", orderSource=" + orderSource +
				", shopId=" + shopId +
				", shopName='" + shopName + '\'' +
				", totalOriginalPrice=" + totalOriginalPrice +
				", totalPrice=" + totalPrice +
				'}';
	}
}
