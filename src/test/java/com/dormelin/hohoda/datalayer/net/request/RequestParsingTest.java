package com.dormelin.hohoda.datalayer.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.model.StapleFoodModel;

import java.util.List;

import org.junit.Test;

public class RequestParsingTest {

    @Test
    public void addressListAnswerBecomesAddressModels() {
        AddressListRequest request = new AddressListRequest("s-1", null);
        request.handleResponse("{\"returnCode\":200,\"data\":["
                + "{\"id\":7,\"name\":\"Li\",\"phone\":\"13800000000\",\"address1\":\"Nanjing Rd\","
                + "\"address2\":\"Room 5\",\"idCity\":\"021\",\"cityName\":\"Shanghai\",\"isDefault\":true,"
                + "\"latitude\":31.23,\"longitude\":121.47,\"unknownField\":1},"
                + "{\"id\":8,\"name\":\"Wang\",\"isDefault\":false}]}");

        assertTrue(request.getResponse().isSuccess());
        @SuppressWarnings("unchecked")
        List<AddressModel> addresses = (List<AddressModel>) request.getResponse().getData();
        assertEquals(2, addresses.size());
        AddressModel first = addresses.get(0);
        assertEquals(7, first.getId());
        assertEquals("Room 5", first.getAddress2());
        assertEquals("021", first.getIdCity());
        assertTrue(first.getIsDefault());
        assertEquals(121.47, first.getLongitude(), 1e-9);
        // Coordinates the server leaves out stay unset (-1).
        assertFalse(addresses.get(1).getIsDefault());
        assertEquals(-1, addresses.get(1).getLatitude(), 0);
    }

    @Test
    public void myShopAnswerBecomesOneShopWithItsStapleFoods() {
        MyShopRequest request = new MyShopRequest("s-1", null);
        request.handleResponse("{\"returnCode\":511,\"data\":{\"id\":3,\"shopName\":\"Noodles\","
                + "\"shopExtension\":{\"businessDay\":127,\"delivery\":{\"price\":2.5},"
                + "\"stapleFoods\":[{\"productName\":\"rice\",\"price\":1.5}]}}}");

        ShopManagementModel shop = (ShopManagementModel) request.getResponse().getData();
        assertEquals(3, shop.getId());
        assertEquals("Noodles", shop.getShopName());
        assertEquals(2.5f, shop.getShopExtension().getDelivery().getPrice(), 0);
        StapleFoodModel rice = shop.getShopExtension().getStapleFoods().get(0);
        assertEquals("rice", rice.getProductName());
        assertEquals(1.5f, rice.getPrice(), 0);
    }

    @Test
    public void failedAnswerLeavesNoData() {
        MyShopRequest request = new MyShopRequest("s-1", null);
        request.handleResponse("{\"returnCode\":430,\"errorMessage\":\"login again\",\"data\":{\"id\":3}}");
        assertFalse(request.getResponse().isSuccess());
        assertNull(request.getResponse().getData());
    }
}
