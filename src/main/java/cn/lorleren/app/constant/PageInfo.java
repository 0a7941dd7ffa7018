package cn.lorleren.app.constant;

/**
 * Paging of a list: a new PageInfo stands on the first page; setPageNum records the page that was
 * loaded, and getNextpageNum names the one after it.
 */
public class PageInfo {

    private int pageNum = 1;
    private int pageSize = 10;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getNextpageNum() {
        return pageNum + 1;
    }

    public int getPageSize() {
        return pageSize;
    }
}
