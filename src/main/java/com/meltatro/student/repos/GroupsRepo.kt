/*
 * The groups feed (ItemsApi, type group): group categories, and a category's groups. The server
 * sends every group at once, so they are fetched once and each category is picked out of them
 * (Group.filterByCategoryId).
 */
package com.meltatro.student.repos

import com.meltatro.student.network.services.GroupsApi
import com.meltatro.student.network.services.ItemsApi
import com.meltatro.student.repos.models.ItemsResponse
import com.meltatro.student.ui.feeds.discover.groups.Group
import com.meltatro.student.ui.feeds.model.ItemType
import com.meltatro.student.ui.feeds.offers.offerdetail.model.Category

class GroupsRepo(private val itemsApi: ItemsApi, private val groupsApi: GroupsApi) : ItemsRepo {

    private var groups: List<Group>? = null

    override fun getCategories(onSuccess: (List<Category>) -> Unit, onFailure: (Throwable) -> Unit) {
        itemsApi.getCategories(ItemType.GROUP.type).enqueueFor({ onSuccess(it.categories) }, onFailure)
    }

    override fun getItems(
        category: Category,
        page: Int,
        onSuccess: (ItemsResponse) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        groups?.let {
            onSuccess(ItemsResponse(Group.filterByCategoryId(it, category.id.toString())))
            return
        }
        itemsApi.getItems(ItemType.GROUP.type, null, 1, null, null).enqueueFor({ response ->
            val all = response.items.filterIsInstance<Group>()
            groups = all
            onSuccess(ItemsResponse(Group.filterByCategoryId(all, category.id.toString())))
        }, onFailure)
    }
}
