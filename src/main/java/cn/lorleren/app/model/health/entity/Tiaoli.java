/*
 * Mutable holder for one text record: a tizhi_name key, eleven more String fields and one list of
 * strings, each with a setter and getter that store and return values unchanged. No field is
 * derived from another and none is checked, so any of them may be null until it is set.
 */
package cn.lorleren.app.model.health.entity;

import java.util.List;

public class Tiaoli {
    /**
     * Same name and type as the tizhi_name field on Tongue.
     */
    private String tizhi_name;
    private String changjianbiaoxian;
    private String jingshentiaoyang;
    private String fabingqingxiang;
    private String yuletiaoshe;
    private String sijiyangsheng;
    private String tiyuduanlian;
    private String qijutiaoshe;
    private String yinyuetiaoli;
    private String jingluobaojian;
    private String yongyaijinji;
    private String yaowuyangsheng;
    /**
     * The only collection field; the setter keeps the caller's list itself, so later additions or
     * removals on that list appear through getShiliao, and the field stays null if never set.
     */
    private List<String> shiliao;

    public void setTizhi_name(String tizhi_name){
        this.tizhi_name = tizhi_name;
    }
    public String getTizhi_name(){
        return this.tizhi_name;
    }
    public void setChangjianbiaoxian(String changjianbiaoxian){
        this.changjianbiaoxian = changjianbiaoxian;
    }
    public String getChangjianbiaoxian(){
        return this.changjianbiaoxian;
    }
    public void setJingshentiaoyang(String jingshentiaoyang){
        this.jingshentiaoyang = jingshentiaoyang;
    }
    public String getJingshentiaoyang(){
        return this.jingshentiaoyang;
    }
    public void setFabingqingxiang(String fabingqingxiang){
        this.fabingqingxiang = fabingqingxiang;
    }
    public String getFabingqingxiang(){
        return this.fabingqingxiang;
    }
    public void setYuletiaoshe(String yuletiaoshe){
        this.yuletiaoshe = yuletiaoshe;
    }
    public String getYuletiaoshe(){
        return this.yuletiaoshe;
    }
    public void setSijiyangsheng(String sijiyangsheng){
        this.sijiyangsheng = sijiyangsheng;
    }
    public String getSijiyangsheng(){
        return this.sijiyangsheng;
    }
    public void setTiyuduanlian(String tiyuduanlian){
        this.tiyuduanlian = tiyuduanlian;
    }
    public String getTiyuduanlian(){
        return this.tiyuduanlian;
    }
    public void setQijutiaoshe(String qijutiaoshe){
        this.qijutiaoshe = qijutiaoshe;
    }
    public String getQijutiaoshe(){
        return this.qijutiaoshe;
    }
    public void setYinyuetiaoli(String yinyuetiaoli){
        this.yinyuetiaoli = yinyuetiaoli;
    }
    public String getYinyuetiaoli(){
        return this.yinyuetiaoli;
    }
    public void setJingluobaojian(String jingluobaojian){
        this.jingluobaojian = jingluobaojian;
    }
    public String getJingluobaojian(){
        return this.jingluobaojian;
    }
    public void setYongyaijinji(String yongyaijinji){
        this.yongyaijinji = yongyaijinji;
    }
    public String getYongyaijinji(){
        return this.yongyaijinji;
    }
    public void setYaowuyangsheng(String yaowuyangsheng){
        this.yaowuyangsheng = yaowuyangsheng;
    }
    public String getYaowuyangsheng(){
        return this.yaowuyangsheng;
    }
    /**
     * Passing null clears the list, and the getter then returns null rather than an empty list.
     */
    public void setShiliao(List<String> shiliao){
        this.shiliao = shiliao;
    }
    public List<String> getShiliao(){
        return this.shiliao;
    }
}
