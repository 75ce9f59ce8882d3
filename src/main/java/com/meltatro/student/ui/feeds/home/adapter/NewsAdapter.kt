/*
 * Shows a fixed list of news items in a RecyclerView, one card per item with a title and an image
 * loaded through PicassoHelper. onCreateViewHolder inflates the card layout, and onBindViewHolder
 * hands the item at the given position to the holder. A tap on the card reports that item's title
 * and url to the listener passed in at construction.
 */
package com.meltatro.student.ui.feeds.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.meltatro.student.R
import com.meltatro.student.ui.feeds.home.model.NewsSlots
import com.meltatro.student.utils.helper.PicassoHelper

class NewsAdapter(private val newsSlotsItems: List<NewsSlots>, private val newsClickListener: NewsClickListener) :
    RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {


    //Interface to listener the events of news click.
    interface NewsClickListener{
        fun newsOnClick(newsTitle:String, newsUrl : String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_news_section, parent, false)
        return NewsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return newsSlotsItems.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // The position RecyclerView passes is below getItemCount, so the index stays within the
        // list.
        holder.bind(newsSlotsItems[position],newsClickListener)
    }

    class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val newsTitle: TextView = itemView.findViewById(R.id.tv_news_title)
        private val newsImage : ImageView = itemView.findViewById(R.id.iv_news_image)
        private val cardView : CardView = itemView.findViewById(R.id.card_view_news)
        fun bind(news: NewsSlots,newsClickListener: NewsClickListener) {
            newsTitle.text = news.title
            PicassoHelper.loadUrl(news.image, R.drawable.offer_placeholder, newsImage)
            // Each bind replaces the previous click listener, so a recycled holder reports only
            // the item it currently shows.
            cardView.setOnClickListener {
                newsClickListener.newsOnClick(news.title,news.url)
            }
        }

    }
}
