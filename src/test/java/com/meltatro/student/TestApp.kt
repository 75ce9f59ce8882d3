/*
 * The app as the tests' host starts it: Robolectric takes a TestApp beside the manifest's App in
 * its place. It starts the local backend (stubs/backend) before App builds its environment, so that
 * every screen the tests and Look open talks to that backend.
 */
package com.meltatro.student

import com.meltatro.student.repos.BackendHarness

class TestApp : App() {

    override fun onCreate() {
        BackendHarness.backend
        super.onCreate()
    }
}
