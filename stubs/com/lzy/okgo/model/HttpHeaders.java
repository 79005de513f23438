// Stand-in for the OkGo library (com.lzy.okgo), written for this project; the work is done by OkHttp 3.14.9.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
