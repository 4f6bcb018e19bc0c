/*
 * Swaps the fragment's voice icon between animated and still drawables as the view model's
 * progress state changes. On START it loads the night or day animation list, chosen by
 * stateLiveData, and starts it. PAUSE and END stop that animation and show the still icon for the
 * same theme.
 */
package app.lookup.rx

import android.graphics.drawable.AnimationDrawable
import androidx.lifecycle.Observer
import com.cylerex.master.R
import com.cylerex.master.ui.main.ResultViewModel

class ResultObserver(private val fragment: TranslateResultFragment) : Observer<ResultViewModel.ProgressState> {
    override fun onChanged(t: ResultViewModel.ProgressState) {
        t?.let {
            when (it) {
                ResultViewModel.ProgressState.START -> {
                    if (fragment.viewModel.stateLiveData.value == true) {
                        fragment.binding.iconView?.setImageResource(R.drawable.result_voice_animlist_night)
                    } else {
                        fragment.binding.iconView?.setImageResource(R.drawable.result_voice_animlist)
                    }
                    // The drawable just set from the animation-list resource is kept in the
                    // fragment, so a later PAUSE or END stops this same instance.
                    fragment.loadingAnimation = fragment.binding.iconView?.drawable as AnimationDrawable
                    fragment.loadingAnimation.start()

                }
                ResultViewModel.ProgressState.PAUSE, ResultViewModel.ProgressState.END -> {
                    fragment.loadingAnimation.stop()
                    if (fragment.viewModel.stateLiveData.value == true) {
                        fragment.binding.iconView?.setImageResource(R.drawable.result_voice_normal_night)
                    } else {
                        fragment.binding.iconView?.setImageResource(R.drawable.result_voice_normal)
                    }
                }
            }
        }
    }

}
