/*
 * Holds nine double scores, one per named field, each written and read through its own setter and
 * getter; nothing links them, so no sum, order or range is enforced between them.
 */
package cn.lorleren.app.model.health.entity;

public class Tizhi {
    /**
     * Every field is a primitive double, so a score never reads as null; a fresh instance returns
     * 0.0 from each getter until that score is set.
     */
    private double pinghe;
    private double qixu;
    private double yangxu;
    private double shire;
    private double tanshi;
    private double tebing;
    private double xueyu;
    private double qiyu;
    private double yinxu;

    public void setXueyu(double xueyu){
        this.xueyu = xueyu;
    }
    public double getXueyu(){
        return this.xueyu;
    }
    public void setPinghe(double pinghe){
        this.pinghe = pinghe;
    }
    public double getPinghe(){
        return this.pinghe;
    }
    public void setQixu(double qixu){
        this.qixu = qixu;
    }
    public double getQixu(){
        return this.qixu;
    }
    public void setYangxu(double yangxu){
        this.yangxu = yangxu;
    }
    public double getYangxu(){
        return this.yangxu;
    }
    public void setShire(double shire){
        this.shire = shire;
    }
    public double getShire(){
        return this.shire;
    }
    public void setTanshi(double tanshi){
        this.tanshi = tanshi;
    }
    public double getTanshi(){
        return this.tanshi;
    }
    public void setTebing(double tebing){
        this.tebing = tebing;
    }
    public double getTebing(){
        return this.tebing;
    }
    public void setQiyu(double qiyu){
        this.qiyu = qiyu;
    }
    public double getQiyu(){
        return this.qiyu;
    }
    public void setYinxu(double yinxu){
        this.yinxu = yinxu;
    }
    public double getYinxu(){
        return this.yinxu;
    }
}
