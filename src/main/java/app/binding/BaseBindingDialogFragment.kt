/*
 * A DialogFragment base whose view comes from data binding: onCreateView inflates the layout id
 * each subclass supplies and makes the fragment the binding's lifecycle owner.
 */
package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseBindingDialogFragment<VDB : ViewDataBinding> : DialogFragment() {
    /**
     * Set only in onCreateView, so reading it or binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VDB
    val binding: VDB
        get() = mBinding

    abstract fun layoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any throwable from the fragment manager is printed and dropped, so a failed show leaves
        // no dialog and no crash.
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }
}
