package cn.lorleren.app.model.service.entity;

import java.io.Serializable;

/**
 * Reply of createGoodsOrder: code (1000 = success), msg and the statement that groups the new
 * orders. The statement travels to the payment screen as an Intent extra.
 */
public class createGoodsOrder_Bean {

    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * statementNo is the number paid for, totalPrice the sum to pay, createTime
     * "yyyy-MM-dd HH:mm:ss" (the payment deadline is counted from it).
     */
    public static class DataEntity implements Serializable {

        private String statementNo;
        private double totalPrice;
        private String createTime;

        public String getStatementNo() {
            return statementNo;
        }

        public void setStatementNo(String statementNo) {
            this.statementNo = statementNo;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
