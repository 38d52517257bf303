/*
 * Screen that lists collection folders, where the user can pick, create, rename or delete a
 * folder, or save a talent into one. The isFolderEditMode extra chooses the confirm behaviour:
 * edit mode hands the selected folder back to the caller with result 101, and otherwise
 * collectTalent saves the talent and resume ids. The adapter keeps the selection in
 * currentFolderId and currentFolderName and calls back through FolderMenuPresenter.
 * CollectFolderViewModel's LiveData drives the view: create, rename and delete results reload the
 * menu, and a collect result records the folder in "ds-preferences" and finishes.
 */
package com.lanvavio.zenvovan.view.collectFolder

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityCollectFolderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.collect.FolderMenuPresenter
import app.state.MessageState
import app.talent.state.TalentMenuStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityUtils

class CollectFolder : BaseBindingActivity<ActivityCollectFolderBinding>(),
    FolderMenuPresenter {

    /**
     * Created in onCreate, shown before each request and dismissed when isLoading turns false.
     */
    private var loadingDialog: Dialog? = null
    private var isFolderEditMode = false
    private val viewModel: CollectFolderViewModel by viewModel()

    /**
     * Begins as the caller's preselected folder and is replaced by the adapter's selection on
     * confirm. A delete result is compared against it.
     */
    private var folderId = ""
    private var resumeId = ""
    private var talentId = ""
    /**
     * Built on first access through the folderAdapter getter.
     */
    private val folderAdapterLazy = lazy {
        CollectFolderAdapter()
    }

    override fun getBindingInflater(): Function1<LayoutInflater, ActivityCollectFolderBinding> =
        ActivityCollectFolderBinding::inflate

    val folderAdapter: CollectFolderAdapter
        get() = folderAdapterLazy.value

    /**
     * Returns result code 101 with "folderId" and "folderName" extras, then closes through
     * ActivityUtils.
     */
    override fun onFolderSelected(id: String, name: String) {
        setResult(101, Intent().apply {
            putExtra("folderId", id)
            putExtra("folderName", name)
        })
        ActivityUtils.close(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras, the defaults stand: edit mode off and empty ids.
        intent.extras?.let { it ->
            isFolderEditMode = it.getBoolean("isFolderEditMode")
            folderId = it.getString("folderId") ?: ""
            resumeId = it.getString("resume_id") ?: ""
            talentId = it.getString("talent_id") ?: ""
        }

        if (isFolderEditMode) {
            requireBinding().tvTitle.text = "將人才收藏至..."
        }

        loadingDialog = createLoadingDialog(this)

        requireBinding().rvFolder.run {
            layoutManager = LinearLayoutManager(context)
            adapter = folderAdapter
        }
        // Setting the presenter routes row actions back to this activity, and currentFolderId
        // preselects the caller's folder.
        folderAdapter.run {
            presenter = this@CollectFolder
            currentFolderId = folderId
            isFolderEditMode = this@CollectFolder.isFolderEditMode
        }

        requireBinding().etFolderName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The add button is enabled only while the name field has non-blank text.
                    requireBinding().ivAddFolder.isEnabled = !s.isNullOrBlank()
                }
            }
        )

        requireBinding().ivConfirm.setOnClickListener({
            // An empty selection makes the click do nothing.
            folderId = folderAdapter.currentFolderId
            if (folderId.isNotEmpty()) {
                if (isFolderEditMode) {
                    // In edit mode a null folder name also makes the click do nothing.
                    folderAdapter.currentFolderName?.let { it ->
                        onFolderSelected(folderId, it)
                    }
                } else {
                    loadingDialog?.show()
                    viewModel.collectTalent(
                        newFolderId = folderId,
                        _newFolderName = "",
                        talentId = talentId,
                        resumeId = resumeId
                    )
                }
            }
        })

        requireBinding().ivAddFolder.setOnClickListener({
            loadingDialog?.show()
            // The field text is sent as typed. The watcher above keeps the button disabled while
            // that text is blank.
            viewModel.createFolder(name = requireBinding().etFolderName.text.toString())
        })

        requireBinding().tvReload.setOnClickListener({
            loadingDialog?.show()
            viewModel.getCollectFolderMenu()
        })

        // The first load starts before the observers below are attached; LiveData still delivers
        // its latest value once they observe.
        viewModel.getCollectFolderMenu()
        viewModel.apply {
            isLoading.observe(this@CollectFolder) {
                if (it) loadingDialog?.show() else loadingDialog?.dismiss()
            }

            collectTalentResult.observe(this@CollectFolder) {
                // app/zenvovan/lambdas/ResponseHandler kind 10: the folder the talent went to is the
                // remembered folder, and the screen closes.
                getSharedPreferences("ds-preferences", MODE_PRIVATE).edit().putString("folder_id", it.newFolder).putString("folder_name", it.newFolderName).apply()
                // app/callbacks2/ClickActionLambda kind 3: a style "3" answer goes back to the caller
                // for its snack bar, with the talent's ids.
                if (it.messageStyle == "3") setResult(android.app.Activity.RESULT_OK, Intent().putExtra("need_show_snack_bar", true)
                    .putExtra("snack_bar_content", it.messageData.content).putExtra("talent_id", talentId).putExtra("resume_id", resumeId))
                // Finishes after saving the folder, whether or not a result was set.
                finish()
            }

            getCollectFolderMenuResult.observe(this@CollectFolder) {
                folderAdapter.setDataSet(it)
                // After each reload the selection is reset to folderId, either the caller's or the
                // last confirmed one, and the list or the empty layout is shown.
                folderAdapter.currentFolderId = folderId
                folderAdapter.notifyDataSetChanged()
                if (it.isEmpty()) {
                    requireBinding().rvFolder.visibility = View.GONE
                    requireBinding().layoutEmpty.root.visibility = View.VISIBLE
                } else {
                    requireBinding().layoutEmpty.root.visibility = View.GONE
                    requireBinding().rvFolder.visibility = View.VISIBLE
                }
            }

            publicStatusResult.observe(this@CollectFolder) {
                // States that are not MessageStyle pass an empty string.
                showMessage((it as? MessageState.MessageStyle)?.messageData?.content.orEmpty())
            }

            renameCollectFolderResult.observe(this@CollectFolder) {
                viewModel.getCollectFolderMenu()
            }

            // app/callbacks/CallbackRouter kind 11: the remembered folder deleted is forgotten, the
            // talents it uncollected lose their full hearts, and the talent tab is told to reload.
            deleteCollectFolderResult.observe(this@CollectFolder) {
                // Preferences are cleared only when the deleted folder is this screen's folderId.
                if (folderId == it.deleteFolderId) {
                    getSharedPreferences("ds-preferences", MODE_PRIVATE).edit().putString("folder_id", "").putString("folder_name", "").apply()
                }
                it.deleteTalentIds.forEach { id -> TalentMenuStore.removeTalentId(id.toString()) }
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this@CollectFolder).sendBroadcast(Intent("reloadTalentFragmentRealTime"))
                viewModel.getCollectFolderMenu()
            }

            createCollectFolderResult.observe(this@CollectFolder) {
                // Clearing the field also disables the add button through the text watcher.
                requireBinding().etFolderName.setText("")
                viewModel.getCollectFolderMenu()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes through ActivityUtils and returns false instead of using the default
        // handling.
        return if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            ActivityUtils.close(this)
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun showFolderOptions(id: String) {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.dialog_collect_rename_or_delete)
        dialog.findViewById<TextView>(R.id.tv_rename)?.setOnClickListener({
            dialog.dismiss()
            // Rename takes its new name from the same input field used for creating folders.
            viewModel.renameCollectFolder(id, requireBinding().etFolderName.text.toString())
        })
        dialog.findViewById<TextView>(R.id.tvDelete)?.setOnClickListener({
            dialog.dismiss()
            viewModel.deleteCollectFolder(id)
        })
        dialog.show()
    }

    /**
     * Adapter-driven collect passes the row's folder name and, unlike the confirm button, does not
     * show the loading dialog itself. The collectTalentResult observer then saves the folder and
     * finishes.
     */
    override fun collectToFolder(newFolderId: String, newFolderName: String) {
        viewModel.collectTalent(
            newFolderId = newFolderId,
            _newFolderName = newFolderName,
            talentId = talentId,
            resumeId = resumeId
        )
    }

}
