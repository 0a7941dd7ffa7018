/*
 * Groups three records, for heart rate, sleep and sport. Each is held by reference with a getter
 * and a setter and is null until set, so a caller reading any of them must handle its absence; the
 * class is not Serializable.
 */
package cn.lorleren.app.model.health.entity;

public class ListTwoItems {
    private Heart_rate_data heart_rate_data;
    private Sleep_data sleep_data;
    private Sport_data sport_data;

    public void setSport_data(Sport_data sport_data) {
        this.sport_data = sport_data;
    }

    public Sport_data getSport_data() {
        return sport_data;
    }

    public void setSleep_data(Sleep_data sleep_data) {
        this.sleep_data = sleep_data;
    }

    public Sleep_data getSleep_data() {
        return sleep_data;
    }

    public void setHeart_rate_data(Heart_rate_data heart_rate_data) {
        this.heart_rate_data = heart_rate_data;
    }

    public Heart_rate_data getHeart_rate_data() {
        return heart_rate_data;
    }
}
