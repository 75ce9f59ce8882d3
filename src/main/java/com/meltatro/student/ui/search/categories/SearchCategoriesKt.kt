/*
 * Defines the fixed suggested search categories as a top-level property, which Java callers reach
 * through SearchCategoriesKt.
 */
@file:JvmName("SearchCategoriesKt")

package com.meltatro.student.ui.search.categories

import com.meltatro.student.R

/**
 * The custom getter builds a fresh list on every read, so no two callers ever share one instance.
 * Cache the result if it is read often.
 */
val suggestedCategories: List<SearchCategories>
    get() {
        return listOf(
            SearchCategories("24",1,"New Offers", R.drawable.ctg_new_offers),
            SearchCategories("",0,"Offers Near Me", R.drawable.offers_near_me),
            SearchCategories("4",1,"Fashion", R.drawable.ctg_fashion),
            SearchCategories("7",1,"Music & Tech", R.drawable.ctg_music_tech),
            SearchCategories("9",1,"Travel", R.drawable.ctg_travel),
            SearchCategories("6",1,"Health & Fitness", R.drawable.ctg_health),
            SearchCategories("26",1,"Essentials", R.drawable.ctg_essentials),
            SearchCategories("2",1,"Eating Out", R.drawable.ctg_eating_out),
            SearchCategories("3",1,"Entertainment", R.drawable.ctg_entertainment),
            SearchCategories("1",1,"Beauty", R.drawable.ctg_beauty),
        )
    }
