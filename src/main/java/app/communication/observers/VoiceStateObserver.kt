/*
 * Animates the result voice icon from playback states. START loads the default voice drawable and
 * starts it as an AnimationDrawable kept on the activity. END or ERROR stop that animation and
 * show the trumpet icon only if voice output is enabled, while null and any other state are
 * ignored.
 */
package app.communication.observers

import android.graphics.drawable.AnimationDrawable
import androidx.lifecycle.Observer
import com.cylerex.master.R
import com.cylerex.master.ui.main.CommunicationActivity

class VoiceStateObserver(private val activity: CommunicationActivity) :
    Observer<CommunicationViewModel.PlaybackState?> {
    override fun onChanged(t: CommunicationViewModel.PlaybackState?) {
        if (t != null) {
            when (t) {
                CommunicationViewModel.PlaybackState.START -> {
                    activity.mBinding.tvMainResultVoice.setImageResource(R.drawable.ic_voice_default)
                    // The cast requires ic_voice_default to be an animation drawable, otherwise it
                    // throws ClassCastException.
                    activity.idleAnimation = activity.mBinding.tvMainResultVoice.drawable as AnimationDrawable
                    activity.idleAnimation.start()
                }
                CommunicationViewModel.PlaybackState.END, CommunicationViewModel.PlaybackState.ERROR -> {
                    activity.idleAnimation.stop()
                    if (activity.translateViewModel.getIsVoiceEnable()) {
                        activity.mBinding.tvMainResultVoice.setImageResource(R.drawable.ic_voice_trumpet)
                    }
                }
                else -> {}
            }
        }
    }
}
