/*
 * Shared base for order records, holding an id, a long date value and a raw integer status code.
 * getStatus turns that code into the nested Status enum. OrderHistoryModel and OrderModel both
 * extend this class.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

public class OrderBaseModel implements Serializable {

    private long id;
    private long dateAdded;
    private int orderStatus;

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Maps codes 0 to 7 to the constant at the same position in Status; for example, 3 gives
     * ORDER_PAID and 5 gives ORDER_SHIPPED.
     */
    public Status getStatus (){
        switch (orderStatus) {
            case 0:
                return Status.ORDER_CANCELED;
            case 1:
                return Status.ORDER_PENDING;
            case 2:
                return Status.ORDER_CONFIRMED;
            case 3:
                return Status.ORDER_PAID;
            case 4:
                return Status.ORDER_SELLER_CONFIRMED;
            case 5:
                return Status.ORDER_SHIPPED;
            case 6:
                return Status.ORDER_FINISHED;
            case 7:
                return Status.ORDER_REFUSED;
            // Any other code, such as -1 or 8, also yields ORDER_REFUSED, so here it reads the
            // same as code 7.
            default:
                return Status.ORDER_REFUSED;
        }
    }
    /**
     * Declaration order matches codes 0 to 7, but getStatus names each constant explicitly and
     * does not rely on ordinal().
     */
    public enum Status {
        ORDER_CANCELED,ORDER_PENDING,ORDER_CONFIRMED,ORDER_PAID,ORDER_SELLER_CONFIRMED,ORDER_SHIPPED,ORDER_FINISHED,ORDER_REFUSED
    }
}
