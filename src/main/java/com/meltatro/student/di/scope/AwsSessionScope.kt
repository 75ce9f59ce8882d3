/*
 * Dagger scope of the signed-in (AWS) session graph: a binding marked with it is created once per
 * AwsSessionComponent and shared by every screen that component injects.
 */
package com.meltatro.student.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AwsSessionScope
