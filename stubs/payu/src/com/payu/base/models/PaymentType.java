// Stand-in for the PayU checkout SDK's PaymentType (a payment service that can't be reached here).
package com.payu.base.models;

public enum PaymentType {
    UPI,
    WALLET
}
