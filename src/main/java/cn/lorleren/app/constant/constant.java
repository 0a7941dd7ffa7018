/*
 * Shared constants: small ints whose names spell out their values, CONSTANT_SUCCESS set to 1000,
 * and endpoint addresses for goods, shop cart and order calls, all on one host.
 */
package cn.lorleren.app.constant;

public interface constant {
    int CONSTANT_EIGHT = 8;

    int CONSTANT_FIVE = 5;
    int CONSTANT_FOUR = 4;

    int CONSTANT_NINE = 9;

    int CONSTANT_ONE = 1;

    int CONSTANT_SEVEN = 7;
    int CONSTANT_SIX = 6;
    int CONSTANT_SUCCESS = 1000;

    int CONSTANT_TEN = 10;
    int CONSTANT_THREE = 3;
    int CONSTANT_TWO = 2;

    int CONSTANT_ZERO = 0;

    /**
     * Every address ends with a slash, so text appended directly becomes a further path segment.
     */
    String getGoodsList = "https://api.mall.example/app/goods/getGoodsList/";

    String getGoodsInfo = "https://api.mall.example/app/goods/getGoodsInfo/";

    String getGoodsComments = "https://api.mall.example/app/goods/getGoodsComments/";

    String addGoodsComment = "https://api.mall.example/app/goods/addGoodsComment/";
    String getSetMealServiceList="https://api.mall.example/app/goods/getSetMealServiceList/";
    String getSingleServiceList="https://api.mall.example/app/goods/getSingleServiceList/";
    /**
     * Shop cart calls share the /app/shopCart/ path prefix.
     */
    String getShopCartList = "https://api.mall.example/app/shopCart/getShopCartList/";
    String add_shopCart = "https://api.mall.example/app/shopCart/add/";
    String del_shopCart = "https://api.mall.example/app/shopCart/del/";
    String batchAdd = "https://api.mall.example/app/shopCart/batchAdd/";

    /**
     * Order calls share the /app/order/ path prefix.
     */
    String getGoodsOrderList = "https://api.mall.example/app/order/getGoodsOrderList/";
    String getGoodsStatementList = "https://api.mall.example/app/order/getGoodsStatementList/";
    String createGoodsOrder = "https://api.mall.example/app/order/createGoodsOrder/";
    String getGoodsOrderDetailList="https://api.mall.example/app/order/getGoodsOrderDetailList/";
    String getGoodsOrderDetailListByStatementNO="https://api.mall.example/app/order/getGoodsOrderDetailListByStatementNO/";
    String cancelGoodsOrder="https://api.mall.example/app/order/cancelGoodsOrder/";
    String delGoodsOrder="https://api.mall.example/app/order/delGoodsOrder/";
    /**
     * Unlike the entries above, these two are short plain strings, not addresses.
     */
    String pay="myPay";
    String overPay="myPayover";



}
