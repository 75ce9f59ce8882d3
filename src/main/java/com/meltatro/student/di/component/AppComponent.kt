/*
 * Root Dagger graph of the application, built once by App from AppModule. It hands out the logger
 * and local storage, injects the launcher screen, and opens an AwsSessionComponent for each session
 * through plus.
 */
package com.meltatro.student.di.component

import com.meltatro.student.di.module.AppModule
import com.meltatro.student.di.module.AwsSessionModule
import com.meltatro.student.di.module.CoordinatorModule
import com.meltatro.student.di.module.RetrofitModule
import com.meltatro.student.ui.AppStartActivity
import com.meltatro.student.utils.MeltatroLogger
import com.meltatro.student.utils.localstorage.LocalStorage

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun logger(): MeltatroLogger

    fun localStorage(): LocalStorage

    fun inject(activity: AppStartActivity)

    fun plus(
        retrofitModule: RetrofitModule,
        awsSessionModule: AwsSessionModule,
        coordinatorModule: CoordinatorModule
    ): AwsSessionComponent
}
