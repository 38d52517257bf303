package com.lanvavio.zenvovan.utils.menusTwoLayer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import com.lanvavio.zenvovan.R
import app.ui.binding.LabelBinding
import com.lanvavio.zenvovan.databinding.UtilsMenuTwoBinding
import com.lanvavio.zenvovan.view.base.BaseActivity
import app.menu.SearchMenuType
import app.model.MenuClickListener
import app.model.MultiSelectFragment
import presenter.ToastPresenter
import toast.ToastHolder
import app.util.MessageUtils

class UtilsMenuTwoActivity : BaseActivity() {

    private var title = ""
    private var menuType = SearchMenuType.LOCATION

    private lateinit var binding: UtilsMenuTwoBinding

    private var menuFragment: MultiSelectFragment? = null
    private val initialMenu = Section.MENU

    /**
     * Every branch returns true, so back presses here are always treated as handled. With
     * initialMenu fixed to MENU, back goes to the fragment and never finishes the activity.
     */
    override fun handleBack(): Boolean {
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
        // Any toast still showing is cancelled first, so only one of these toasts is on screen at
        // a time.
        ToastHolder.toast?.cancel()
        // The toast is built on the application context, so it does not hold a reference to this
        // activity.
        ToastHolder.toast = Toast(applicationContext).also { toast ->
            val labelBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
            val binder = MessageUtils.bindToast(labelBinding.title, message, toast)
            ToastPresenter.present(
                labelBinding.container as LinearLayout,
                binder,
                toast,
                labelBinding.container as LinearLayout,
                0
            )
            // Gravity.CENTER with zero offsets places the toast in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UtilsMenuTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The white colour is applied to the root view when edge-to-edge display is set up.
        setupEdgeToEdge(binding.root, colorRes = R.color.white)

        intent.extras?.let { bundle ->
            // The menu type arrives as the enum's ordinal, keyed by the enum class name
            val ordinal = intent.getIntExtra(SearchMenuType::class.java.name, -1).takeIf { it != -1 }
            // If the extra is absent, menuType stays LOCATION.
            menuType = ordinal?.let { SearchMenuType::class.java.enumConstants?.get(it) }
                ?: SearchMenuType.LOCATION
            // A missing title becomes an empty string, so the title view is never set to null.
            title = bundle.getString("title") ?: ""
            bundle.getString("value")
            bundle.getString("text")
        }

        binding.title.text = title

        menuFragment = MultiSelectFragment().apply {
            // The fragment receives the same extras bundle this activity was started with,
            // including the menu type and title.
            arguments = intent.extras
        }

        menuFragment?.let {
            // pickerType and menuActivity are set before the fragment transaction is committed.
            it.pickerType = menuType
            it.menuActivity = this

            binding.close.also { view ->
                it.closeIcon = view
                view.setOnClickListener(MenuClickListener(0, it, view))
            }
        }

        binding.back.setOnClickListener {
            when (initialMenu) {
                Section.MENU -> finish()
                Section.TRANSPORTATION -> {}
                Section.HISTORY -> {}
            }
        }

        // This single transaction shows the menu fragment and hides every other fragment already
        // in the manager.
        menuFragment?.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                supportFragmentManager.fragments.forEach { frag ->
                    if (frag == fragment) {
                        show(frag)
                    } else {
                        hide(frag)
                    }
                }
                // The fragment is added only once, under its simple class name as tag, so the
                // container never holds two copies.
                if (!fragment.isAdded && !fragment.isVisible) {
                    add(R.id.fragment_layout, fragment, MultiSelectFragment::class.java.simpleName)
                }
                commit()
            }
        }
    }

    enum class Section {
        MENU, TRANSPORTATION, HISTORY
    }
}
