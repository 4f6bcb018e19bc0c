/*
 * A base activity that inflates a data-binding layout lazily and fixes the setup order. onCreate
 * creates the binding, makes the activity its lifecycle owner, calls setupViews then init, and
 * styles the status bar, so both hooks find mBinding ready. onResume checks a global setting and
 * switches to a settings screen when it is not enabled.
 */
package ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import com.jaeger.library.StatusBarUtil
import com.cylerex.master.R

/**
 * 带ViewDataBinding的复用基类
 */
abstract class BaseBindingActivity<VDB: ViewDataBinding> : BaseActivity()
{
    /**
     * setContentView runs only once, on the first read of mBinding or binding, which onCreate
     * triggers.
     */
    val bindingDelegate = lazy {
        DataBindingUtil.setContentView<VDB>(this, getLayoutId())
    }

    val mBinding: VDB
        get() = bindingDelegate.value

    val binding: VDB
        get() = mBinding

    /**
     * 返回 xml 根视图的 res id.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.lifecycleOwner = this
        setupViews()
        init()
        StatusBarUtil.setColor(this, resources.getColor(R.color.color_status_bar))
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        StatusBarUtil.setLightMode(this)
    }

    override fun onResume() {
        super.onResume()
        val enable = Settings.Global.getString(contentResolver, "mol_service_enable")
        // A missing or empty value counts as enabled; only a non-empty value other than "true"
        // opens the settings screen and finishes this one.
        if (!enable.isNullOrEmpty() && "true" != enable) {
            val intent = Intent()
            intent.action = "com.transsion.mol.SETTING_MAIN"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * 设置页面布局
     */
    abstract fun setupViews()

    /**
     * 初始化页面业务
     */
    abstract fun init()

    override fun attachBaseContext(newBase: Context?) {
        val conf: Configuration? = newBase?.resources?.configuration
        // The device font scale is forced to 1.0 and the base context is made from that
        // configuration, so text size ignores the system font-size setting.
        conf?.fontScale = 1.0f
        super.attachBaseContext(conf?.let { newBase?.createConfigurationContext(it) } ?: newBase)
    }
}
