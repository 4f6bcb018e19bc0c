/*
 * Shows the view model's language list as checkable rows and turns a tap into a source or target
 * language choice. Each holder takes its LanguageEntity at bind time, and its check state comes
 * from vm.checkedItems. A row tap or a newly checked box runs applySelection, which writes the
 * choice into the view model for the current vm.direction and then tells the ItemClickListener.
 * vm.languages must be set before the list counts its items.
 */
package app.language.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBinding as MolItemChoiceLanguageBinding
import app.communication.observers.CommunicationViewModel
import app.locale.getSourceLocale
import app.locale.getTargetLocale
import app.locale.db.LanguageEntity

class ChoiceLanguageAdapter(val vm: CommunicationViewModel, val onItemClick: ItemClickListener) : RecyclerView.Adapter<ChoiceLanguageAdapter.LanguageViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding: MolItemChoiceLanguageBinding = MolItemChoiceLanguageBinding.inflate(inflater,parent,false)
    return LanguageViewHolder(binding)
  }

  override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
    // If vm.languages is null, the holder is left as it was.
    vm.languages?.let { data ->
      holder.currentData = data.get(position)
      holder.bind.subtitle = data.get(position).name
      holder.bind.text = data.get(position).key
      val selected = vm.checkedItems.get(holder.adapterPosition) ?: false
      // Recycled holders keep the previous row's check state, so it is reset from vm.checkedItems. A
      // row with no entry there counts as unchecked.
      if (holder.bind.cbCheckLanguage.isChecked != selected) {
        holder.bind.cbCheckLanguage.isChecked = selected
      }
      holder.bind.clickListener = holder.rowClickListener
      holder.bind.cbCheckLanguage.setOnClickListener(holder.checkBoxClickListener)
    }
  }

  override fun getItemCount(): Int {
    // The !! throws if the list is counted while vm.languages is still null.
    return vm.languages!!.size
  }

  inner class LanguageViewHolder(val bind: MolItemChoiceLanguageBinding) : RecyclerView.ViewHolder(bind.root) {
    /**
     * A row tap always leaves the box checked, even if it was already checked.
     */
    val rowClickListener = View.OnClickListener { applySelection(it); bind.cbCheckLanguage.isChecked = true}
    val checkBoxClickListener = View.OnClickListener { v ->
      if((v as CheckBox).isChecked) {
        applySelection(v)
      } else {
        // An already selected language cannot be unchecked by tapping it again
        vm.checkedItems.get(adapterPosition)?.let {
          if (it) {
            v.isChecked = true
          }
        }
      }
    }

    /**
     * Marks the bound entity selected. For SOURCE it sets languageType 1, and for TARGET it sets
     * 2. It then posts the name, updates that side's locale and logs the new key paired with the
     * other side's current tag. Any other direction only marks the entity and notifies the
     * listener.
     */
    fun applySelection(view: View) {
      currentData.selected = true
      when(vm.direction) {
        CommunicationViewModel.Direction.SOURCE -> {
          currentData.languageType = 1
          vm.sourceName.postValue(currentData.name)
          vm.updateSourceLocale(currentData.key, currentData.name)
          vm.logLanguages(currentData.key, vm.app.getTargetLocale().toLanguageTag())
        }
        CommunicationViewModel.Direction.TARGET -> {
          currentData.languageType = 2
          vm.targetName.postValue(currentData.name)
          vm.updateTargetLocale(currentData.key, currentData.name)
          vm.logLanguages(vm.app.getSourceLocale().toLanguageTag(), currentData.key)
        }
        else -> {}
      }
      // The listener is told after the view model update for every direction.
      onItemClick.onItemClick(view, adapterPosition)
    }

    /**
     * Set in onBindViewHolder before the listeners can fire, so reading it on an unbound holder
     * throws.
     */
    lateinit var currentData: LanguageEntity
  }

  class ItemSpacingDecoration(private var bottomOffset: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      // Only the bottom gap is set, so each row is followed by bottomOffset pixels.
      outRect.bottom = bottomOffset
    }
  }

  interface ItemClickListener {
    fun onItemClick(view: View, position: Int)
  }
}
