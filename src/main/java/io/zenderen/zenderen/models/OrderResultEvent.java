package io.zenderen.zenderen.models;

/**
 * EventBus message that the shop finished an order, with its order number.
 */
public class OrderResultEvent {
    public final String orderNo;

    public OrderResultEvent(String orderNo) {
        this.orderNo = orderNo;
    }
}
