package com.zensara.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.lambdas.FunctionObserver
import app.ui.NavViewModel
import app.ui.NavigationSnackbarAction

/**
 * BindingFragment with a typed binding: inflates [layoutId] through data binding, calls
 * [initViews] once the view exists, and follows the view model's navigation and snackbar events.
 */
abstract class BaseFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    /** The binding while the view exists, null before onCreateView and after onDestroyView. */
    @JvmField
    var _binding: B? = null

    val binding: B
        get() = _binding!!

    abstract val viewModel: NavViewModel

    open fun initViews() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: B = DataBindingUtil.inflate(inflater, layoutId, container, false)
        inflated.lifecycleOwner = viewLifecycleOwner
        _binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.navigationEvent.observe(viewLifecycleOwner, FunctionObserver(2, NavigationSnackbarAction(this, 0)))
        viewModel.snackBarEvent.observe(viewLifecycleOwner, FunctionObserver(4, NavigationSnackbarAction(this, 1)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
