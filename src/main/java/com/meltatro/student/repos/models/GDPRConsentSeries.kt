/*
 * Named consent series, each carrying a mutable indicator that starts UNKNOWN. Enum entries are
 * single shared instances, so changing one indicator is seen everywhere that series is used.
 */
package com.meltatro.student.repos.models

enum class GDPRConsentSeries(var indicator: GDPRConsentIndicator) {

    TOTUMTOS(GDPRConsentIndicator.UNKNOWN),
    TOTUMELE(GDPRConsentIndicator.UNKNOWN),

    NUS(GDPRConsentIndicator.UNKNOWN),
    ENDSLEIGH(GDPRConsentIndicator.UNKNOWN),
    GRADUATE_PROSPECTS(GDPRConsentIndicator.UNKNOWN),
    MY_STUDENTS_UNION(GDPRConsentIndicator.UNKNOWN),
    TARGET_JOBS(GDPRConsentIndicator.UNKNOWN),
    GRB(GDPRConsentIndicator.UNKNOWN)
}
