/*
 * Holds one contact with a name, phone and contacts_id, and can build it from a JSONObject.
 */
package com.valrimex.city.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressInfo {
    private String name;
    private String phone;
    private String contacts_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContacts_id() {
        return contacts_id;
    }

    public void setContacts_id(String contacts_id) {
        this.contacts_id = contacts_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ExpressInfo(String name, String phone, String contacts_id) {
        this.name = name;
        this.phone = phone;
        this.contacts_id = contacts_id;
    }


    /**
     * Returns null after printing the stack trace when any of the three keys is missing, because
     * getString throws JSONException, so callers must check for null. A null object instead throws
     * NullPointerException, which is not caught here.
     */
    public static ExpressInfo setExpressInfo(JSONObject object) {
        ExpressInfo expressInfo = null;
        try {
            expressInfo = new ExpressInfo(object.getString("name"), object.getString("phone"), object.getString("contacts_id"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return expressInfo;
    }
}
