package cn.lorleren.app.model.health.entity;

/**
 * One analysed face part, e.g. name "鼻头", summary "鼻头长，过人中。", proposal and the measured
 * borderline_value "2CM", all display text.
 */
public class FaceAnalysis {

    private String name;
    private String summary;
    private String proposal;
    private String borderline_value;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public String getProposal() {
        return proposal;
    }

    public void setBorderline_value(String borderline_value) {
        this.borderline_value = borderline_value;
    }

    public String getBorderline_value() {
        return borderline_value;
    }
}
