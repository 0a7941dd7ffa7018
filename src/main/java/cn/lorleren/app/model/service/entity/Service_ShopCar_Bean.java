/*
 * Models the shopping cart reply as a three-level tree: a status code and message, a list of
 * DataEntity per shop, and under each shop a list of ShopCartDetailVOSEntity items with their own
 * property values. Service_ShopCar_Controller compares code with its success constant and hands
 * the data list to its callback, treating a null or empty list as no data. Every level is
 * Serializable and exposes its fields only through getters and setters. Each toString nests the
 * ones below it, so printing the root prints the whole tree.
 */
package cn.lorleren.app.model.service.entity;

import java.io.Serializable;
import java.util.List;

public class Service_ShopCar_Bean implements Serializable {

	private String msg;
	/**
	 * Compared by the controller against constant.CONSTANT_SUCCESS; when it differs, msg is the
	 * text shown as a toast.
	 */
	private int code;
	/**
	 * May be null or empty; callers must check both, as the controller does before using it.
	 */
	private List<DataEntity> data;

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(List<DataEntity> data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public int getCode() {
		return code;
	}

	public List<DataEntity> getData() {
		return data;
	}

	@Override
	public String toString() {
		return "Service_ShopCar_Bean{" +
				"msg='" + msg + '\'' +
				", code=" + code +
				", data=" + data +
				'}';
	}

	public static class DataEntity implements Serializable {

		private String shopName;
		/**
		 * Stored as received; nothing here keeps it equal to the size of shopCartDetailVOS.
		 */
		private int shopCartSize;
		private int shopId;
		private List<ShopCartDetailVOSEntity> shopCartDetailVOS;

		public void setShopName(String shopName) {
			this.shopName = shopName;
		}

		public void setShopCartSize(int shopCartSize) {
			this.shopCartSize = shopCartSize;
		}

		public void setShopId(int shopId) {
			this.shopId = shopId;
		}

		public void setShopCartDetailVOS(List<ShopCartDetailVOSEntity> shopCartDetailVOS) {
			this.shopCartDetailVOS = shopCartDetailVOS;
		}

		public String getShopName() {
			return shopName;
		}

		public int getShopCartSize() {
			return shopCartSize;
		}

		public int getShopId() {
			return shopId;
		}

		public List<ShopCartDetailVOSEntity> getShopCartDetailVOS() {
			return shopCartDetailVOS;
		}

		@Override
		public String toString() {
			return "DataEntity{" +
					"shopName='" + shopName + '\'' +
					", shopCartSize=" + shopCartSize +
					", shopId=" + shopId +
					", shopCartDetailVOS=" + shopCartDetailVOS +
					'}';
		}

		public static class ShopCartDetailVOSEntity implements Serializable {

			/**
			 * originalPrice and price are separate values; neither is derived from the other here.
			 */
			private double originalPrice;
			private double price;
			private String name;
			private String goodsAppImg;
			private int skuId;
			private int buyCounts;
			/**
			 * Both check flags start false and change only through their setters; nothing here
			 * links them to each other.
			 */
			private boolean shopCheck;
			private boolean commodityIsCheck;
			/**
			 * The item carries its own shopName and shopId; this class does not keep them matching
			 * the enclosing DataEntity.
			 */
			private String shopName;
			private List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS;
			private int shopId;
			/**
			 * Package-private and capitalized, unlike the other fields, and reached through
			 * getSpecifications and setSpecifications.
			 */
			String Specifications;

			public String getSpecifications() {
				return Specifications;
			}

			public void setSpecifications(String specifications) {
				Specifications = specifications;
			}

			public double getOriginalPrice() {
				return originalPrice;
			}

			public void setOriginalPrice(double originalPrice) {
				this.originalPrice = originalPrice;
			}

			public double getPrice() {
				return price;
			}

			public void setPrice(double price) {
				this.price = price;
			}

			public String getShopName() {
				return shopName;
			}

			public void setShopName(String shopName) {
				this.shopName = shopName;
			}

			public int getShopId() {
				return shopId;
			}

			public void setShopId(int shopId) {
				this.shopId = shopId;
			}

			public boolean isShopCheck() {
				return shopCheck;
			}

			public void setShopCheck(boolean shopCheck) {
				this.shopCheck = shopCheck;
			}

			public boolean isCommodityIsCheck() {
				return commodityIsCheck;
			}

			public void setCommodityIsCheck(boolean commodityIsCheck) {
				this.commodityIsCheck = commodityIsCheck;
			}

			public void setGoodsPropertyValueVOS(List<GoodsPropertyValueVOSEntity> goodsPropertyValueVOS) {
				this.goodsPropertyValueVOS = goodsPropertyValueVOS;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setGoodsAppImg(String goodsAppImg) {
				this.goodsAppImg = goodsAppImg;
			}

			public void setSkuId(int skuId) {
				this.skuId = skuId;
			}

			public void setBuyCounts(int buyCounts) {
				this.buyCounts = buyCounts;
			}

			public List<GoodsPropertyValueVOSEntity> getGoodsPropertyValueVOS() {
				return goodsPropertyValueVOS;
			}

			public String getName() {
				return name;
			}

			public String getGoodsAppImg() {
				return goodsAppImg;
			}

			public int getSkuId() {
				return skuId;
			}

			public int getBuyCounts() {
				return buyCounts;
			}

			@Override
			public String toString() {
				return "ShopCartDetailVOSEntity{" +
						"goodsPropertyValueVOS=" + goodsPropertyValueVOS +
						", originalPrice=" + originalPrice +
						", price=" + price +
						", name='" + name + '\'' +
						", goodsAppImg='" + goodsAppImg + '\'' +
						", skuId=" + skuId +
						", buyCounts=" + buyCounts +
						", shopCheck=" + shopCheck +
						", commodityIsCheck=" + commodityIsCheck +
						", shopName='" + shopName + '\'' +
						", shopId=" + shopId +
						", Specifications='" + Specifications + '\'' +
						'}';
			}

			/**
			 * A non-static inner class, so each instance holds a reference to an enclosing
			 * ShopCartDetailVOSEntity and can only be created through one; serializing it also
			 * serializes that item.
			 */
			public class GoodsPropertyValueVOSEntity implements Serializable {

				private String propertyName;
				private int propertyValueId;
				private String propertyValue;

				public void setPropertyName(String propertyName) {
					this.propertyName = propertyName;
				}

				public void setPropertyValueId(int propertyValueId) {
					this.propertyValueId = propertyValueId;
				}

				public void setPropertyValue(String propertyValue) {
					this.propertyValue = propertyValue;
				}

				public String getPropertyName() {
					return propertyName;
				}

				public int getPropertyValueId() {
					return propertyValueId;
				}

				public String getPropertyValue() {
					return propertyValue;
				}

				@Override
				public String toString() {
					return "GoodsPropertyValueVOSEntity{" +
							"propertyName='" + propertyName + '\'' +
							", propertyValueId=" + propertyValueId +
							", propertyValue='" + propertyValue + '\'' +
							'}';
				}
			}

		}

	}
}
