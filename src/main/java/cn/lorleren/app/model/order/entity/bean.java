package cn.lorleren.app.model.order.entity;

/**
 * What a web page asks to share to WeChat: the link and its title.
 */
public class bean {

    private String hrefurl;
    private String sharetitle;

    public String getHrefurl() {
        return hrefurl;
    }

    public String getSharetitle() {
        return sharetitle;
    }
}
