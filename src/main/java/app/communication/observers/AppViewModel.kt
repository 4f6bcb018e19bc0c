/*
 * An AndroidViewModel tied to the Application that adds no members of its own.
 */
package app.communication.observers

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AppViewModel(ctx: Application) : AndroidViewModel(ctx)
