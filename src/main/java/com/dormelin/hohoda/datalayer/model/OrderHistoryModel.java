/*
 * Base order fields plus a separate idOrder, distinct from the inherited id.
 */
package com.dormelin.hohoda.datalayer.model;

public class OrderHistoryModel extends OrderBaseModel {
    private long idOrder;

    public long getIdOrder() {
        return idOrder;
    }

    public void setIdOrder(long idOrder) {
        this.idOrder = idOrder;
    }
}
