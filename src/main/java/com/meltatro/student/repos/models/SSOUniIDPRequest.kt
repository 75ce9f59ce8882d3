/*
 * Wraps an SSO URL in a request object whose only field is private.
 */
package com.meltatro.student.repos.models

data  class SSOUniIDPRequest(private val ssoUrl: String)
