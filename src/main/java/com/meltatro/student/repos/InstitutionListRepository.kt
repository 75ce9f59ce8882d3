/*
 * Wraps InstitutionApi calls that run asynchronously and report through callbacks: a search by
 * term and type, and a lookup by id. The search has three outcomes: error for a null body or a
 * failure, emptyListCallback when nothing matches, and success with a list otherwise.
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.InstitutionApi
import com.meltatro.student.repos.models.Institution
import com.meltatro.student.ui.base.BaseCallback
import javax.inject.Inject

class InstitutionListRepository @Inject constructor(private val service: InstitutionApi){
    fun getInstitutionList(searchTerm: String,
                           type: String,
                           success: (List<Institution>) -> Unit,
                           error: (Throwable) -> Unit,
                           emptyListCallback: () -> Unit){


        service.getInstitutionList(searchTerm, type).enqueue(object: BaseCallback<Array<Institution>>(){
            override fun success(response: Array<Institution>?) {

                // A null body counts as an error, not as an empty result; an empty array reaches
                // emptyListCallback and never success.
                if (response == null) {
                    error.invoke(RuntimeException("No institutions found"))
                } else if (response.toList().isEmpty()){
                    emptyListCallback()
                } else {
                    success.invoke(response.toList())
                }
            }

            override fun failure(throwable: Throwable) {
                error.invoke(throwable)
            }
        })
    }

    fun getInstitutionById(id: String,
                           success: (Institution) -> Unit,
                           error: (Throwable) -> Unit){

        service.getInstitution(id).enqueue(object : BaseCallback<Institution>(){
            // The response goes straight to success, and failures reach error unchanged.
            override fun success(response: Institution) {
                success.invoke(response)
            }

            override fun failure(throwable: Throwable) {
                error.invoke(throwable)
            }
        })
    }
}
