/*
 * Shows a translation result as a full-height bottom dialog kept in step with a ResultViewModel.
 * onViewCreated pushes the night-mode flag and registers a result listener on the IO dispatcher.
 * It then loads the history entry named by the argument through LookupCallable into
 * ResultSubscriber, and attaches ResultObserver for the voice icon. An orientation listener,
 * active between onResume and onPause, turns the view 180 degrees for reverse portrait. The action
 * button pauses, unregisters the listener and dismisses.
 */
package app.lookup.rx

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.hardware.SensorManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import app.binding.BaseBindingDialogFragment
import app.binding.ResultBaseBinding
import app.communication.observers.RegisterResultListenerJob
import app.communication.observers.ResultCheckJob
import app.communication.observers.ResultViewModelFactory
import app.communication.observers.UnregisterResultListenerJob
import app.rx.SchedulerTransformer
import com.cylerex.master.R
import com.cylerex.master.ui.main.ResultViewModel
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateResultFragment : BaseBindingDialogFragment<ResultBaseBinding>(), View.OnClickListener {
    companion object {
        val TAG: String = TranslateResultFragment::class.java.simpleName
        const val HISTORY_ID_KEY = "histroyId"
    }

    /**
     * Lazy, so the view model is built on first use; activity!! throws if that happens while the
     * fragment is detached.
     */
    private val viewModelDelegate = lazy {
        ViewModelProviders.of(this, ResultViewModelFactory(activity!!.application)).get(ResultViewModel::class.java)
    }

    val viewModel by viewModelDelegate

    override fun layoutId(): Int =
        R.layout.mol_fragment_translate_result

    var dismissListener: DismissCallback? = null

    /**
     * Lazy because the listener needs activity; its first access is in onResume, when the fragment
     * is attached.
     */
    private val orientationListenerDelegate = lazy {
        object : OrientationListener(activity, SensorManager.SENSOR_DELAY_UI) {

            override fun onTurnToPortrait() {
                super.onTurnToPortrait()
                // Rotates only when the side changes; repeated readings on the same side leave the
                // rotation as it is.
                if (resultState != 1) {
                    resultState = 1
                    view?.rotation = 0f
                }
            }

            override fun onTurnToReversePortrait() {
                super.onTurnToReversePortrait()
                if (resultState != -1) {
                    resultState = -1
                    view?.rotation = 180f
                }
            }

        }
    }

    val orientationListener: OrientationEventListener by orientationListenerDelegate

    /**
     * Empty until START in ResultObserver replaces it, so a PAUSE or END before any START stops
     * this drawable.
     */
    var loadingAnimation = AnimationDrawable()

    // Orientation the result view was turned to: 0 default, 1 portrait, -1 reverse portrait
    private var resultState = 0

    // Quarter turns RotationListener last applied
    @JvmField var currentRotation = 0

    interface DismissCallback {
        fun onDismissed(result: Boolean)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists: no window animation, a transparent
        // background, bottom gravity, full width and the display's full pixel height.
        dialog!!.window!!.run {
            setWindowAnimations(0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            val attrs = attributes
            attrs.gravity = Gravity.BOTTOM
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT
            attrs.height = dm.heightPixels
            attributes = attrs
        }
        dialog!!.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.actionButton.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
        binding.subtitleText.movementMethod = ScrollingMovementMethod.getInstance()
        val currentNightMode: Int = requireContext().applicationContext.resources.configuration.uiMode
        // Only the night bits count: NIGHT_YES gives true, while NIGHT_NO or UNDEFINED give false.
        val isNightMode = currentNightMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // postValue delivers on the main thread later; ResultObserver reads this flag on each
        // START to pick the night or day animation.
        viewModel.stateLiveData.postValue(isNightMode)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            RegisterResultListenerJob(viewModel).run()
        }
        val historyId = arguments?.getString(HISTORY_ID_KEY)
        historyId?.let {
            Flowable.fromCallable(LookupCallable(this, it)).compose(SchedulerTransformer()).subscribe(ResultSubscriber(this, it))
        }
        // With the fragment as owner, updates stop once it is destroyed.
        viewModel.progressStateLiveData.observe(this, ResultObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Enabled only when a sensor can report orientation; onPause disables it either way.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.action_button -> {
                viewModel.pause()
                // Launched on the IO dispatcher; the dialog is then dismissed without waiting for
                // it.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    UnregisterResultListenerJob(viewModel).run()
                }
                dismissAllowingStateLoss()
            }
            R.id.icon_view -> {
                // Runs on viewModelScope's main dispatcher, unlike the register and unregister
                // jobs.
                viewModel.viewModelScope.launch {
                    ResultCheckJob(viewModel).run()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also pauses when the view is torn down without the action button being pressed.
        viewModel.pause()
        dismissAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
        viewModel.pause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports true on every dismissal, before the base class handles it.
        dismissListener?.onDismissed(true)
        super.onDismiss(dialog)
    }


}
