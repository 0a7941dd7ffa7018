package com.valrimex.city.entity.response;

import cn.lorleren.app.model.home.entity.ResponsePhoneClassification;

/**
 * Reply of servicecontacts_classify_app as the older phone book reads it: the categories
 * (ItemsBean of ResponsePhoneClassification) plus the reply code.
 */
public class ResponsePhoneListLeft extends ResponsePhoneClassification {
    private String code;

    public String getCode() {
        return code;
    }
}
