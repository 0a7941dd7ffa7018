package cn.lorleren.app.model.common.entity;

/**
 * The uploaded image of resource_upload_app: its URL.
 */
public class ImageBackItem {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
