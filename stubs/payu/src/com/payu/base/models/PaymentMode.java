// Stand-in for the PayU checkout SDK's PaymentMode: a payment type and the option named in it.
package com.payu.base.models;

public class PaymentMode {
    private final PaymentType type;
    private final String name;

    public PaymentMode(PaymentType type, String name) {
        this.type = type;
        this.name = name;
    }
}
