package com.valrimex.city.entity.response;

import java.util.List;

/**
 * Reply of get_set_meal_service_list and get_physiotherapy_service_list: a shop's service
 * packages or single services.
 */
public class ResServiceMealList extends ResBase {

    public List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * price is the original price, realPrice what the user pays; term is the service period text.
     */
    public static class ListEntity {

        public int id;
        public String name;
        public double price;
        public double realPrice;
        public String appImag;
        public String term;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(double realPrice) {
            this.realPrice = realPrice;
        }

        public void setAppImag(String appImag) {
            this.appImag = appImag;
        }

        public void setTerm(String term) {
            this.term = term;
        }
    }
}
