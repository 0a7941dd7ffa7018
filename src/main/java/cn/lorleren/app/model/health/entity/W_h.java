package cn.lorleren.app.model.health.entity;

/**
 * Height, weight and BMI of one record, e.g. bmi "23.88", height "170.00", weight "69.00".
 * is_normal is 1 high, 0 normal, -1 low.
 */
public class W_h {
    private String bmi;
    private String height;
    private String weight;
    private int is_normal;

    public void setBmi(String bmi){
        this.bmi = bmi;
    }
    public String getBmi(){
        return this.bmi;
    }
    public void setHeight(String height){
        this.height = height;
    }
    public String getHeight(){
        return this.height;
    }
    public void setWeight(String weight){
        this.weight = weight;
    }
    public String getWeight(){
        return this.weight;
    }
    public void setIs_normal(int is_normal){
        this.is_normal = is_normal;
    }
    public int getIs_normal(){
        return this.is_normal;
    }
}
