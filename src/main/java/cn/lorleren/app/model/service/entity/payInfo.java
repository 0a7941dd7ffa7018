/*
 * Keeps payment type, amount and order number in static fields shared by the whole process, so
 * every caller reads and overwrites one single set of values, starting at 0, 0 and an empty
 * string.
 */
package cn.lorleren.app.model.service.entity;

public class payInfo {
     public static int Paytype = 0;
     public static double PayMoney=0;
     public static String orderNo="";

     public static int getPaytype() {
          return Paytype;
     }

     public static void setPaytype(int paytype) {
          Paytype = paytype;
     }

     public static double getPayMoney() {
          return PayMoney;
     }

     public static void setPayMoney(double payMoney) {
          PayMoney = payMoney;
     }

     public static String getOrderNo() {
          return orderNo;
     }

     public static void setOrderNo(String orderNo) {
          payInfo.orderNo = orderNo;
     }
}
