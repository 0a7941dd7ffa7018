/*
 * Groups one face analysis record: aid, id, a create_time, a list of FaceAnalysis entries and a
 * list of Completion entries. Both lists are stored and returned by reference, so callers share
 * them with this object.
 */
package cn.lorleren.app.model.health.entity;

import java.util.List;

public class FaceDiagnosis {

    /**
     * aid : 8
     * face_analysis : [{"name":"鼻头","summary":"鼻头长，过人中。","proposal":"心情郁闷，麻烦不断；阴阳调和，易起波折","borderline_value":"2CM"},{"name":"口唇","summary":"唇平厚适中。","proposal":"是家里的中流砥柱，既稳健，又有建树。最安宁。","borderline_value":"11.60CM"},{"name":"人中","summary":"人中深长。","proposal":"富有智慧，子息深厚。一生偃蹇 ??-??， 膝下无子","borderline_value":"2.79CM"}]
     * completion : [{"diet":"饮食：宜食扁豆、平菇、猪肉、猪肝、胡萝卜。忌食辛辣油煎食品。","completion":"依据面部比例评析您是一个积极向上的人"},"依据中医的辩证论证依据整合，您的身体元气充足，有积极向上的生活态度，这是健康的基石。"]
     * id : 48
     */

    private int aid;
    /**
     * Stored as a long; this class fixes no unit for it.
     */
    private long create_time;
    /**
     * Null until setFaceAnalysis is called; getFaceAnalysis returns the same list that was set.
     */
    private List<FaceAnalysis> faceAnalysis;
    /**
     * Each element is a Completion carrying completion and diet text; the field is null until
     * setCompletion is called.
     */
    private List<Completion> completion;
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getAid() {
        return aid;
    }

    public void setFaceAnalysis(List<FaceAnalysis> faceAnalysis) {
        this.faceAnalysis = faceAnalysis;
    }

    public List<FaceAnalysis> getFaceAnalysis() {
        return faceAnalysis;
    }

    public void setCompletion(List<Completion> completion) {
        this.completion = completion;
    }

    public List<Completion> getCompletion() {
        return completion;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
