package cn.lorleren.app.model.home.entity;

import java.util.List;
import java.util.Objects;

/**
 * Reply of get_new_notification_list_app: the notices of the home ticker.
 */
public class NoticeEntity {

    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * status 0 = unread, 1 = read. Two items are equal when id, title and status match, so a
     * refetch of the same notices is recognised.
     */
    public static class ItemsEntity {

        private String id;
        private String title;
        private int status;
        private String message_type_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMessage_type_name() {
            return message_type_name;
        }

        public void setMessage_type_name(String message_type_name) {
            this.message_type_name = message_type_name;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ItemsEntity)) {
                return false;
            }
            ItemsEntity other = (ItemsEntity) o;
            return status == other.status && Objects.equals(id, other.id) && Objects.equals(title, other.title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, title, status);
        }
    }
}
