/*
 * Fills a RadioGroup with one radio button per group and checks the one whose id equals the
 * preselected audience id. It later reads the checked button back into a flow Bundle. Each
 * button's tag holds its position in groupList, which is how the checked view is mapped back to
 * its Group. present must run first, or validate and updateFlowBundle find nothing checked.
 */
package com.welrotra.contentCreation.shared.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.welrotra.composition.R
import com.welrotra.model.audience.Group
import com.welrotra.model.audience.name

internal class GroupSelectorPresenter(
  private val groupList: List<Group>,
  private val radioGroup: RadioGroup
) : AudiencePresenter() {
  private val context: Context = radioGroup.context

  fun present(preSelectedAudienceId: Long) {
    radioGroup.removeAllViews()

    groupList.forEach {
      val rb = LayoutInflater.from(context).inflate(R.layout.group_selection_radio_button, radioGroup, false) as RadioButton
      // The tag is cast back to Int in updateFlowBundle to index groupList.
      rb.tag = groupList.indexOf(it)
      rb.text = it.name
      radioGroup.addView(rb)

      if (preSelectedAudienceId == it.id) {
        radioGroup.check(rb.id)
      }
    }
  }

  fun showSubSection(show: Boolean) {
    radioGroup.visibility = if (show) View.VISIBLE else View.GONE
  }

  @SuppressLint("ResourceType")
  override fun validate(): Boolean {
    // RadioGroup reports -1 when nothing is checked, so any positive id counts as a selection.
    return radioGroup.checkedRadioButtonId > 0
  }

  override fun updateFlowBundle(bundle: Bundle): Bundle {
    val selectedId = radioGroup.checkedRadioButtonId
    val selectedGroupBtn = radioGroup.findViewById<RadioButton>(selectedId)

    return selectedGroupBtn?.let {
      val index = it.tag as Int
      // Destructures the Group into (name, groupId) by component order; if no button is checked,
      // the bundle is returned unchanged.
      groupList[index].let { (name, groupId) ->
        bundle.putLong("audience_id", groupId)
        bundle.putString("audience_name", name)
        bundle
      }
    } ?: bundle
  }
}
