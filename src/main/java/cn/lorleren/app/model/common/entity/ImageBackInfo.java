/*
 * Carries an ImageBackItem through a getter and setter, alongside a public message string.
 */
package cn.lorleren.app.model.common.entity;

public class ImageBackInfo {
    private int code;
    private ImageBackItem item;
    public String message;

    public ImageBackItem getItem() {
        return this.item;
    }

    public void setItem(ImageBackItem item) {
        this.item = item;
    }
}
