/*
 * Parses a JSON string with Gson into a list of mandatory versions and an optional url.
 */
package com.meltatro.student.appstart.update.model

import com.google.gson.Gson

class UpdateVersions(val mandatory : List<String>, val url : String?){
    companion object{
        fun from( values: String) : UpdateVersions  {
            return Gson().fromJson(values, UpdateVersions::class.java)
        }
    }
}
