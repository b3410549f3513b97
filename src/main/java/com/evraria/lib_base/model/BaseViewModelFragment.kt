/*
 * Splits setup over two callbacks: onCreateView creates the binding and returns its root, then
 * onViewCreated creates the model, ties its loading dialog and toasts to the view's lifecycle and
 * host activity, and calls initView. binding is usable from onCreateView, model only from
 * onViewCreated.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment that shows the view binding it creates and observes the model it creates.
 */
abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    lateinit var model: VM

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = createViewModel()
        model.observeOn(viewLifecycleOwner, requireActivity())
        initView(view)
    }
}
