/*
 * Checks that jsonToListBean turns a one-element JSON array into a list whose LocationBean carries
 * the city field.
 */
package com.zenbenex.beeman.utils;

import static org.junit.Assert.assertEquals;

import com.zenbenex.beeman.bean.LocationBean;

import org.junit.Test;

import java.util.List;

public class GsonUtilsTest {
    @Test
    public void jsonToListBeanGivesTheRequestedBeans() {
        List<LocationBean> list = GsonUtils.jsonToListBean("[{\"city\":\"杭州市\"}]", LocationBean.class);
        LocationBean first = list.get(0);
        assertEquals("杭州市", first.getCity());
    }
}
