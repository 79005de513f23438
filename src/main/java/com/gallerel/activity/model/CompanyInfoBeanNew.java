package com.gallerel.activity.model;

/**
 * Reply of POST/PATCH company_sub (only the error message is read).
 */
public class CompanyInfoBeanNew {
    private String message;

    public String getMessage() {
        return message;
    }
}
