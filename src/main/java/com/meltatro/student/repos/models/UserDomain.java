/*
 * Lists the user account domains, each paired with the string this code names as its lookup
 * request parameter.
 */
package com.meltatro.student.repos.models;

public enum UserDomain {
    LEGACY("legacy"), COGNITO("cognito");

    private final String lookupRequestParamName;

    UserDomain(final String lookupRequestParamName) {
        this.lookupRequestParamName = lookupRequestParamName;
    }

    public String getLookupRequestParamName() {
        return lookupRequestParamName;
    }
}
