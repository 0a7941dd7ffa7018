package cn.lorleren.app.model.health.entity;

/**
 * One row of the special test list: its title, the time shown beside it and whether it is done.
 */
public class SpecialTestBean {

    private String title;
    private String time;
    private boolean finish;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
