/*
 * Adapts a list to RecyclerView rows built from view bindings. onCreateViewHolder asks the
 * subclass for a binding and wraps it in a BindingHolder, and onBindViewHolder passes that binding
 * and the item at the position to bindView. The adapter reads only its own list, which refreshData
 * replaces in full. Listeners are only stored here, so subclasses decide when to call them.
 */
package com.evraria.lib_base.model

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter over view bindings: subclasses create a row's binding and fill it; taps go to
 * the listener set through setOnListClickListener.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding>(private val list: MutableList<T> = mutableListOf()) :
    RecyclerView.Adapter<BaseRvAdapter.BindingHolder<VB>>() {
    /**
     * Set from the parent of the first row created, so reading it before any onCreateViewHolder
     * throws.
     */
    lateinit var context: Context
    protected var mItemClickListener: OnListClickListener<T>? = null

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        context = parent.context
        return BindingHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        bindView(holder.binding, list[position], position)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Copies data into the adapter's own list, so later changes to data reach no row until the
     * next call; every row is then redrawn.
     */
    fun refreshData(data: List<T>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T) {
        }

        fun onItemLongClick(view: View?, position: Int, entity: T?): Boolean = false
    }
}

/** Taps closer together than this reach the listener once. */
private const val FAST_CLICK_INTERVAL = 500L

fun View.setOnFastClickListener(listener: (View) -> Unit) {
    var nextClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example: a tap accepted at 1000 ms sets nextClick to 1500, so a tap at 1400 is dropped
        // and one at 1500 passes; each call makes its own nextClick, so each view keeps its own
        // window.
        if (now >= nextClick) {
            nextClick = now + FAST_CLICK_INTERVAL
            listener(it)
        }
    }
}
