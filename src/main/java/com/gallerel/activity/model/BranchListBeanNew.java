/*
 * Holds the branch list and a message. Each DataBean is one branch: id, full name, addresses, a
 * list of telephone numbers and one phone, a contact, and region codes kept as plain Objects.
 * DataBean is Serializable, so one branch can travel in an Intent or Bundle extra.
 */
package com.gallerel.activity.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET company_sub: the branch companies.
 */
public class BranchListBeanNew {
    private List<DataBean> data;
    private String message;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String full_name;
        private String full_address;
        private String address;
        /**
         * tel is a list, while phone is a single string.
         */
        private List<String> tel;
        private String phone;
        private String contact;
        // Region codes as Gson reads them untyped (a number becomes a Double).
        private Object province;
        private Object city;
        private Object district;

        public int getId() {
            return id;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getFull_address() {
            return full_address;
        }

        public String getAddress() {
            return address;
        }

        public List<String> getTel() {
            return tel;
        }

        public String getPhone() {
            return phone;
        }

        public String getContact() {
            return contact;
        }

        /**
         * Callers must check the type; a numeric code comes back as a Double such as 12.0, so read
         * it with Number.intValue() rather than a cast to Integer.
         */
        public Object getProvince() {
            return province;
        }

        public Object getCity() {
            return city;
        }

        public Object getDistrict() {
            return district;
        }
    }
}
