package cn.lorleren.app.model.health.entity;

/**
 * One bar of the score chart: the trend record id, its x label, whether it is the selected bar,
 * and up to three stacked values (the chart scales by their sum).
 */
public class BarChartBean {
    private int id;
    private String xLabel;
    private boolean isClick;
    private float yNum;
    private float yNum1;
    private float yNum2;

    public BarChartBean(int id, String xLabel, boolean isClick, float yNum, float yNum1, float yNum2) {
        this.id = id;
        this.xLabel = xLabel;
        this.isClick = isClick;
        this.yNum = yNum;
        this.yNum1 = yNum1;
        this.yNum2 = yNum2;
    }

    public int getId() {
        return id;
    }

    public String getxLabel() {
        return xLabel;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public float getyNum() {
        return yNum;
    }

    public float getyNum1() {
        return yNum1;
    }

    public float getyNum2() {
        return yNum2;
    }
}
