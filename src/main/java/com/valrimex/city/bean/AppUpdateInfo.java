package com.valrimex.city.bean;

/**
 * Reply of app_update_info_app: the latest version ("x.y.z", z being its versionCode), what is new
 * in it, where to download it, and required (0: the update can't be put off).
 */
public class AppUpdateInfo {

    private ItemsBean items;

    public ItemsBean getItems() {
        return items;
    }

    public void setItems(ItemsBean items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String version;
        private String detail;
        private String download;
        private int required;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }
    }
}
