/*
 * Three-level region tree read by the picker in BaseTradePickerActivityNew: provinces hold cities,
 * cities hold areas, and every level has an int code and a name. The nested classes are
 * Serializable.
 */
package com.gallerel.activity.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET regions: provinces, their cities and districts.
 */
public class CitybenNew {
    /**
     * The picker treats a null list as no provinces.
     */
    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public static class ProvinceBean implements Serializable {
        /**
         * The code is what the picker's callback reports next to the name.
         */
        private int code;
        private String name;
        /**
         * May be null; the picker then shows an empty city wheel.
         */
        private List<CityBean> city;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean implements Serializable {
            private int code;
            private String name;
            /**
             * A null area list likewise gives an empty district wheel.
             */
            private List<AreaBean> area;

            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public static class AreaBean implements Serializable {
                private int code;
                private String name;

                public int getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
