package io.zenderen.zenderen.models;

/**
 * A shop order's summary from the order look-up: its id, currency and the actual amounts.
 */
public class OrderInfo {
    public String orderId;
    public String currency;
    public double orderPrice;
    public double shippingFee;
    public double paymentAmount;
}
