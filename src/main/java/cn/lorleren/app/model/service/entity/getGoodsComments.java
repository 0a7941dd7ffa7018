package cn.lorleren.app.model.service.entity;

import java.util.List;

/**
 * Reply of a goods' comments: code (1000 = success), msg and one page of comments with the total.
 */
public class getGoodsComments {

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

    public static class DataEntity {

        private int pageNum;
        private int total;
        private List<ListEntity> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getTotal() {
            return total;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * commentLevel is the number of stars given.
         */
        public static class ListEntity {

            private String accountName;
            private String headImg;
            private int commentLevel;
            private String createTime;

            public String getAccountName() {
                return accountName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public int getCommentLevel() {
                return commentLevel;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
