package com.example.freightproject.adapter

import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.freightproject.view.news.NewsInfoActivity
import com.scrb.baselib.entity.Ts

open class TextAdapter<E>(private val text: (E) -> String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val list = ArrayList<E>()

    fun setData(data: List<E>) {
        list.clear()
        addData(data)
    }

    fun addData(data: List<E>) {
        list.addAll(data)
        notifyDataSetChanged()
    }

    open fun onClick(view: View, item: E) {}

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        (holder.itemView as TextView).text = text(item)
        holder.itemView.setOnClickListener { onClick(it, item) }
    }
}

class SupplyAdapter : TextAdapter<String>({ it })

class NewsAdapter : TextAdapter<Ts>({ it.title }) {
    override fun onClick(view: View, item: Ts) = NewsInfoActivity.start(view.context, item)
}
