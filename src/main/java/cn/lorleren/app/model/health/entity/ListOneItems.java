/*
 * Groups twelve measurement records under one object, one field per record type, each with a
 * matching getter and setter. Each field is independent and null until its setter runs, so a
 * caller that reads one must check for null when that record was absent. ListOneItemsBack holds
 * one instance of it, and unlike the bean classes in this package it does not implement
 * Serializable.
 */
package cn.lorleren.app.model.health.entity;

public class ListOneItems {
    private Chol chol;
    private Ecg ecg;
    private Glu glu;
    private Hb hb;
    private Nibp nibp;
    private Spo2 spo2;
    private Tongue tongue;
    private FaceDiagnosis face_diagnosis;
    private Ua ua;
    private Urt urt;
    private W_h w_h;
    private Whr whr;

    public FaceDiagnosis getFace_diagnosis() {
        return face_diagnosis;
    }

    public void setFace_diagnosis(FaceDiagnosis face_diagnosis) {
        this.face_diagnosis = face_diagnosis;
    }

    public Tongue getTongue() {
        return tongue;
    }

    public void setTongue(Tongue tongue) {
        this.tongue = tongue;
    }

    /**
     * Setters store the passed reference itself, so later changes to that object show through this
     * holder.
     */
    public void setNibp(Nibp nibp) {
        this.nibp = nibp;
    }

    public Nibp getNibp() {
        return nibp;
    }

    public void setGlu(Glu glu) {
        this.glu = glu;
    }

    public Glu getGlu() {
        return glu;
    }

    public void setWhr(Whr whr) {
        this.whr = whr;
    }

    public Whr getWhr() {
        return whr;
    }

    public void setW_h(W_h w_h) {
        this.w_h = w_h;
    }

    public W_h getW_h() {
        return w_h;
    }

    public void setChol(Chol chol) {
        this.chol = chol;
    }

    public Chol getChol() {
        return chol;
    }

    public void setUa(Ua ua) {
        this.ua = ua;
    }

    public Ua getUa() {
        return ua;
    }

    public void setSpo2(Spo2 spo2) {
        this.spo2 = spo2;
    }

    public Spo2 getSpo2() {
        return spo2;
    }

    public void setUrt(Urt urt) {
        this.urt = urt;
    }

    public Urt getUrt() {
        return urt;
    }

    public void setEcg(Ecg ecg) {
        this.ecg = ecg;
    }

    public Ecg getEcg() {
        return ecg;
    }

    public void setHb(Hb hb) {
        this.hb = hb;
    }

    public Hb getHb() {
        return hb;
    }
}
