package cn.lorleren.app.model.main.entity;

import java.util.List;

/**
 * Reply of account_1st_door_new_app: door groups, each with its doors. Cached as JSON under
 * "key_door_list_info"; a group alone (ItemsEntity) is cached as a saved door order.
 */
public class OpenDoorListEntity {

    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public static class ItemsEntity {

        private String name;
        private List<ListEntity> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One door. type 1 is a small (unit) door, any other value a gate.
         */
        public static class ListEntity {

            private int doorid;
            private String name;
            private int type;
            private String community_name;

            public int getDoorid() {
                return doorid;
            }

            public void setDoorid(int doorid) {
                this.doorid = doorid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCommunity_name() {
                return community_name;
            }

            public void setCommunity_name(String community_name) {
                this.community_name = community_name;
            }
        }
    }
}
