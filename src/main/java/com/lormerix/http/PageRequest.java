package com.lormerix.http;

import java.util.Map;

/**
 * A paged request: "pagesize" carries the 1-based page number and "pagerows" the rows per page.
 */
public abstract class PageRequest extends BasicsRequest {

    private int pagesize = 1;

    /**
     * Takes the page number (1-based).
     */
    public void setPagesize(int page) {
        this.pagesize = page;
    }

    public int getPagerows() {
        return 10;
    }

    @Override
    public Map<String, String> getMapParams() {
        Map<String, String> map = super.getMapParams();
        map.put("pagerows", String.valueOf(getPagerows()));
        return map;
    }
}
