/*
 * Holds one parsed API reply: a status code, a payload and a message. Success is judged from the
 * status code alone.
 */
package com.dormelin.hohoda.datalayer.net.response;

public class ApiResult {
    private int statusCode;
    /**
     * Untyped payload. Each request stores its own type here, such as an Integer for counts, an
     * OrderModel, or a List<OrderModel>.
     */
    private Object data;
    private String message;

    public int getCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }


    public void setData(Object data) {
        this.data = data;
    }



    public void setMessage(String message) {
        this.message = message;
    }



    public Object getData() {
        return data;
    }



    public boolean isSuccess() {

        // Both 200 and 511 count as success. Any other code fails, including the -1 that
        // BannerListRequest sets on a parse error.
        return statusCode == 200 || statusCode == 511;
    }
}
