/*
 * Provides a generic RecyclerView adapter that shows each item as a bare TextView, with the label
 * and the tap action passed in as lambdas, plus two fixed versions for supply strings and news
 * items.
 */
package com.example.freightproject.adapter

import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.freightproject.view.news.NewsInfoActivity
import com.scrb.baselib.entity.News

open class TextAdapter<E>(private val text: (E) -> String, private val click: (View, E) -> Unit = { _, _ -> }) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = ArrayList<E>()

    // Replaces the contents, while addData appends, for example for the next page of results.
    fun setData(data: List<E>) {
        list.clear()
        addData(data)
    }

    fun addData(data: List<E>) {
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        (holder.itemView as TextView).text = text(item)
        // The listener captures the item bound at this moment, so a recycled view reports its
        // current item.
        holder.itemView.setOnClickListener { click(it, item) }
    }
}

class SupplyAdapter : TextAdapter<String>({ it })

/**
 * Tapping a news row opens NewsInfoActivity with that item.
 */
class NewsAdapter : TextAdapter<News>({ it.title }, { view, item -> NewsInfoActivity.start(view.context, item) })
