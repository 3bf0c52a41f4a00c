package com.next.nlp.securitydesk.fragments;

/**
 * Holds the kinds of scheduled front-office requests an OTP can be sent for.
 */
public class SheduledVisitDetailsFragment {
    public enum VisitType {
        Visit,
        Exit
    }
}
