/*
 * Hosts a single UtilsMenuTwoFragment under a title bar and returns the items picked in it to the
 * launching screen. onCreate reads the menu type and title from the intent, reuses or creates the
 * fragment, and gives it the menu type and a reference back to this activity. It then shows that
 * fragment and hides every other one. System back and the close button both go through the
 * fragment's onBackPressed, while the back button finishes the activity. onItemsSelected packs the
 * choices into a RESULT_OK intent and finishes.
 */
package com.lanvavio.zenvovan.utils.menusTwoLayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.lanvavio.zenvovan.R
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.databinding.UtilsMenuTwoBinding
import com.lanvavio.zenvovan.view.base.BaseActivity
import app.menu.SearchMenuType
import com.lanvavio.zenvovan.utils.menusTwoLayer.fragment.UtilsMenuTwoFragment
import presenter.ToastPresenter
import toast.ToastHolder
import app.util.MessageUtils

open class UtilsMenuTwoActivity : BaseActivity() {

    private var title = ""
    private var menuType = SearchMenuType.LOCATION

    lateinit var binding: UtilsMenuTwoBinding

    private var menuFragment: UtilsMenuTwoFragment? = null
    private val initialMenu = Section.MENU

    /**
     * Both branches return true; with initialMenu fixed to MENU, closing the screen is left to the
     * fragment's onBackPressed.
     */
    override fun interceptBackPressed(): Boolean {
        return when (initialMenu) {
            Section.MENU -> {
                menuFragment?.onBackPressed()
                true
            }
            else -> {
                finish()
                overridePendingTransition(R.anim.anim_pop_enter, R.anim.anim_pop_exit)
                true
            }
        }
    }

    fun showToast(message: String) {
        // The previous toast kept in the shared ToastHolder is cancelled, so a new message
        // replaces one still on screen instead of waiting behind it.
        ToastHolder.toast?.cancel()
        ToastHolder.toast = Toast(applicationContext).also { toast ->
            val labelBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val binder = MessageUtils.bindToast(labelBinding.title, message, toast)
            ToastPresenter.present(
                labelBinding.rootView,
                binder,
                toast,
                labelBinding.rootView,
                0
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UtilsMenuTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The root view (white in its layout) keeps clear of the system bars drawn over it.
        setupWindow(true)
        setupRootView(binding.root)

        intent.extras?.let { bundle ->
            // The menu type arrives as the enum's ordinal, keyed by the enum class name
            val ordinal = intent.getIntExtra(SearchMenuType::class.java.name, -1).takeIf { it != -1 }
            // A missing extra, read as -1, or null enumConstants falls back to LOCATION; an extra
            // of 0 selects the first declared constant.
            menuType = ordinal?.let { SearchMenuType::class.java.enumConstants?.get(it) }
                ?: SearchMenuType.LOCATION
            // A missing title leaves the bar text empty.
            title = bundle.getString("title") ?: ""
            bundle.getString("value")
            bundle.getString("text")
        }

        binding.title.text = title

        // After recreation the fragment manager restores the fragment under its simple-name tag,
        // so the lookup reuses it instead of adding a duplicate; only a new fragment receives the
        // intent extras as arguments.
        menuFragment = (supportFragmentManager.findFragmentByTag(UtilsMenuTwoFragment::class.java.simpleName)
            as? UtilsMenuTwoFragment) ?: UtilsMenuTwoFragment().apply {
            arguments = intent.extras
        }

        menuFragment?.let {
            // menuType and activity are set before the fragment transaction is committed.
            it.menuType = menuType
            it.activity = this

            // The close button uses the same fragment back handling as system back.
            binding.close.setOnClickListener { _ -> it.onBackPressed() }
        }

        binding.back.setOnClickListener {
            when (initialMenu) {
                Section.MENU -> finish()
                Section.TRANSPORTATION -> {}
                Section.HISTORY -> {}
            }
        }

        // The menu fragment is added to fragment_layout only when not yet added, under the tag the
        // lookup above searches for.
        menuFragment?.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                supportFragmentManager.fragments.forEach { frag ->
                    if (frag == fragment) {
                        show(frag)
                    } else {
                        hide(frag)
                    }
                }
                if (!fragment.isAdded && !fragment.isVisible) {
                    add(R.id.fragment_layout, fragment, UtilsMenuTwoFragment::class.java.simpleName)
                }
                commit()
            }
        }
    }

    /**
     * Returns the picked items to the caller under the fieldName it passed: values joined by ","
     * and texts by "、", in the same order.
     */
    open fun onItemsSelected(fieldName: String, selectedItems: HashMap<String, String>) {
        val intent = Intent()
        intent.putExtra("fieldName", fieldName)
        // For a map holding a=A and b=B, value is "a,b" and text is "A、B", each following the
        // map's iteration order.
        intent.putExtra("value", selectedItems.keys.joinToString(","))
        intent.putExtra("text", selectedItems.values.joinToString("、"))
        // fieldName comes back with the result so the caller knows which field to fill.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    enum class Section {
        MENU, TRANSPORTATION, HISTORY
    }
}
