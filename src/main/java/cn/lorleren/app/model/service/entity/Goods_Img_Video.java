package cn.lorleren.app.model.service.entity;

/**
 * One page of the goods media banner: type 0 is a video, 1 an image, path its address.
 */
public class Goods_Img_Video {

    private int type;
    private String path;

    public Goods_Img_Video(int type, String path) {
        this.type = type;
        this.path = path;
    }

    /**
     * An image page.
     */
    public Goods_Img_Video(String path) {
        this(1, path);
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
