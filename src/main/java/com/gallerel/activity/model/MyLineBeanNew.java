/*
 * Bean tree for special lines: each DataBeanX has an id, a from text, a list of ToBean
 * destinations, description and aging lists, and a TransferLineBean whose DataBean entries name a
 * transfer point with its area and transfer ageing. Each nested class is Serializable, so a whole
 * line can be passed in an Intent.
 */
package com.gallerel.activity.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET exclusive: the special lines with their transfer points.
 */
public class MyLineBeanNew {
    private List<DataBeanX> data;
    private String message;

    public List<DataBeanX> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBeanX implements Serializable {
        private int id;
        private String from;
        /**
         * Two levels of lists: each ToBean holds its own list of strings.
         */
        private List<ToBean> to;
        /**
         * Description and aging are lists of strings, not single values.
         */
        private List<String> description;
        private List<String> aging;
        /**
         * Wraps its list in a data field, so transfer points are read as
         * getTransferLine().getData().
         */
        private TransferLineBean transferLine;

        public int getId() {
            return id;
        }

        public String getFrom() {
            return from;
        }

        public List<ToBean> getTo() {
            return to;
        }

        public List<String> getDescription() {
            return description;
        }

        public List<String> getAging() {
            return aging;
        }

        public TransferLineBean getTransferLine() {
            return transferLine;
        }

        public static class ToBean implements Serializable {
            private List<String> to;

            public List<String> getTo() {
                return to;
            }
        }

        public static class TransferLineBean implements Serializable {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * One transfer point; name, area and transfer_aging are all strings.
             */
            public static class DataBean implements Serializable {
                private String name;
                private String area;
                private String transfer_aging;

                public String getName() {
                    return name;
                }

                public String getArea() {
                    return area;
                }

                public String getTransfer_aging() {
                    return transfer_aging;
                }
            }
        }
    }
}
