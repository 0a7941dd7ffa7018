/*
 * Holds the parsed reply of one goods' comment list. Code and msg give the status, and DataEntity
 * gives the page number, the total count and that page's comments. Each ListEntity is one
 * comment's author name, avatar, star count and time. There are only fields with getters and
 * setters.
 */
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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * This is the page these comments belong to; pair it with total to decide whether to load
         * the next page.
         */
        private int pageNum;
        /**
         * This counts comments over all pages, not the size of list; for example, 25 comments in
         * pages of 10 make three pages. Compare it with the number already loaded to know whether
         * more remain.
         */
        private int total;
        /**
         * This holds only the comments of pageNum.
         */
        private List<ListEntity> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * commentLevel is the number of stars given.
         */
        public static class ListEntity {

            private String accountName;
            private String headImg;
            /**
             * The star count is kept as an int, for example 4 for four stars; the range is not
             * checked here.
             */
            private int commentLevel;
            /**
             * This is kept as the text received; no parsing happens in this class.
             */
            private String createTime;

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public int getCommentLevel() {
                return commentLevel;
            }

            public void setCommentLevel(int commentLevel) {
                this.commentLevel = commentLevel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
