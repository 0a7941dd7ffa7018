/*
 * Groups a cutTongue image path with a Tizhi and a Tiaoli object, matching the sample above. The
 * class only stores and returns these references and performs no checks.
 */
package cn.lorleren.app.model.health.entity;

public class Data {
    /**
     * cutTongue : test-image/1578649621705-cutTongue.png
     * tizhi : {"tongue":"嘴唇淡白","grossness":"痰浊","qi":"气不足","gross_ness":"痰浊","yin_deficiency":"阴不足","blood":"血虚","heat":"热","dampheat":"湿热","cold":"寒","sign":"面白(健康程度低)","bloodstasis":"血瘀","health_degree":60}
     * tiaoli : {"suggestion":"可在保持正常睡眠作息外,适当增加睡眠","sleep":"睡眠时间较短","formeat":"晨起后喜静，不愿说话","breath":"呼吸均匀，无急促情况"}
     */

    private String cutTongue;
    /**
     * Stored by reference, so getTizhi returns the same object and edits made through it reach
     * this Data.
     */
    private Tizhi tizhi;
    private Tiaoli tiaoli;

    public void setCutTongue(String cutTongue) {
        this.cutTongue = cutTongue;
    }

    public void setTizhi(Tizhi tizhi) {
        this.tizhi = tizhi;
    }

    public void setTiaoli(Tiaoli tiaoli) {
        this.tiaoli = tiaoli;
    }

    public String getCutTongue() {
        return cutTongue;
    }

    public Tizhi getTizhi() {
        return tizhi;
    }

    public Tiaoli getTiaoli() {
        return tiaoli;
    }
}
