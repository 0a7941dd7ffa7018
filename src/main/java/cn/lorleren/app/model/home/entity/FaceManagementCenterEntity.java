package cn.lorleren.app.model.home.entity;

import java.util.List;

/**
 * Reply of get_community_byaid_app: the user's face photo and, per community, the face service
 * with its price, status and units.
 */
public class FaceManagementCenterEntity {
    private Face face;
    private List<Item> item;

    public Face getFace() {
        return face;
    }

    public void setFace(Face face) {
        this.face = face;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }

    public static class Face {
        private String face_url;

        public String getFace_url() {
            return face_url;
        }

        public void setFace_url(String face_url) {
            this.face_url = face_url;
        }
    }

    public static class Item {
        private int cid;
        private String name;
        private String price;
        /** 1 unit service, 2 whole-community service. */
        private int service_type;
        /** 0 free, 1 valid, 2 expired, 3 no device. */
        private int status;
        private String time_end;
        private List<AllUnit> all_unit;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public List<AllUnit> getAll_unit() {
            return all_unit;
        }

        public void setAll_unit(List<AllUnit> all_unit) {
            this.all_unit = all_unit;
        }

        public static class AllUnit {
            private int bid;
            private int cid;
            private int uid;
            private String sub_name;
            private int is_device;
            /** Local: whether the unit is chosen in the pay dialog. */
            private boolean check;

            public int getBid() {
                return bid;
            }

            public void setBid(int bid) {
                this.bid = bid;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getSub_name() {
                return sub_name;
            }

            public void setSub_name(String sub_name) {
                this.sub_name = sub_name;
            }

            public int getIs_device() {
                return is_device;
            }

            public void setIs_device(int is_device) {
                this.is_device = is_device;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
