/*
 * Holds a single ServiceDetailsEntity in data behind a plain getter and setter, adding no logic.
 */
package cn.lorleren.app.model.service.entity;

public class ResServiceDetails {
    private ServiceDetailsEntity data;

    public ServiceDetailsEntity getData() {
        return data;
    }

    public void setData(ServiceDetailsEntity data) {
        this.data = data;
    }

}
