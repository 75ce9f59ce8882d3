/*
 * Lists three fixed states, declared in order SCAN, LIVENESS, FDE.
 */
package com.meltatro.student.ui.passId.model

enum class PassApplicationStatus {
    SCAN, LIVENESS, FDE
}
