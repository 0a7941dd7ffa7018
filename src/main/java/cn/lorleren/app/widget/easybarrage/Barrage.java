package cn.lorleren.app.widget.easybarrage;

/**
 * One barrage item: its text, a background drawable and a text colour, both resource ids (0 keeps
 * the default).
 */
public class Barrage {
    private String content;
    private int bgres;
    private int color;

    public Barrage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getBgres() {
        return bgres;
    }

    public void setBgres(int bgres) {
        this.bgres = bgres;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
