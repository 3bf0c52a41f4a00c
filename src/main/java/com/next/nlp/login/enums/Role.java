package com.next.nlp.login.enums;

/**
 * Role of the signed-in school user; its name is what is stored under AppContstants.USER_ROLE and
 * sent as the login role.
 */
public enum Role {
    STUDENT, PARENT, STAFF, ADMIN
}
