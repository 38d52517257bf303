/*
 * Wraps a set of unrelated callbacks behind one no-argument function, so a single object can go
 * wherever a lambda returning a value is expected. The kind picks the branch, and the target
 * supplies the object that branch casts and acts on. Each kind must therefore be paired with a
 * target of the matching type, or the cast throws ClassCastException. Some branches return a
 * computed value, such as a lazy result, a list of class path roots or a list of job pages, while
 * the rest return Unit. Any kind outside 0 to 6 falls through to the close-jobs branch.
 */
package app.zenvovan.callbacks

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.AndroidComposeView
import buffer.BufferNodes
import buffer.BufferOwner
import bundle.BundleFactory
import classpath.LoaderContext
import classpath.ModuleFilter
import classpath.ModuleLoader
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.JobBaseFragment
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment
import com.lanvavio.zenvovan.view.job.JobStep3Fragment
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment
import com.lanvavio.zenvovan.view.login.LoginFragment
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import filesystem.PathEntry
import lazy.LazyValue
import nodes.NodeElement
import registry.NodeRegistration
import util.ActivityUtils
import java.io.File
import java.net.URI
import java.util.Collections

// Runs one of several small actions, chosen by kind, on the given target.
class ActionRunner(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as LoginFragment
            // Opens the web screen from the login fragment's own context; requireContext throws if
            // the fragment is no longer attached.
            fragment.startActivity(
                WebActivity.IntentFactory.createIntent(
                    fragment.requireContext(),
                    "https://www.jobsite.example/20552?platform=4",
                    false,
                ),
            )
        }
        1 -> {
            // The block's own result is dropped, so this kind always yields Unit.
            val block = target as () -> Any?
            block.invoke()
            Unit
        }
        // Unlike kind 1, this kind passes on whatever the lazy value computes as the result.
        2 -> (target as LazyValue).compute()
        3 -> {
            // Class path roots: plain directories first, then jar files found through their manifests.
            val context = target as LoaderContext
            val roots = mutableListOf<Pair<Any, PathEntry>>()
            // Only resources with the file protocol become roots, so other URL schemes are skipped
            // here; each root is paired with the context's scope.
            for (url in Collections.list(context.classLoader.getResources(""))) {
                if (url.protocol == "file")
                    PathEntry.of(File(url.toURI()).toString()).let { roots.add(Pair(context.scope, it)) }
            }
            val entries = mutableListOf<Pair<Any, PathEntry>>()
            for (url in Collections.list(context.classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val str = url.toString()
                var pair: Pair<Any, PathEntry>? = null
                if (str.startsWith("jar:file:")) {
                    // Worked trace: for "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the last '!' is
                    // found, substring(4, mr) drops "jar:" to give "file:/a/b.jar", and URI plus
                    // File turn that into the path /a/b.jar.
                    val mr = str.lastIndexOf('!', str.lastIndex)
                    if (mr != -1) {
                        val jarPath = PathEntry.of(File(URI.create(str.substring(4, mr))).toString())
                        pair = ModuleLoader.load(jarPath, context.scope, ModuleFilter(0)).to(LoaderContext.defaultPath)
                    }
                }
                // A manifest URL that does not start with "jar:file:", or has no '!', leaves pair
                // null and adds nothing.
                if (pair != null) entries.add(pair)
            }
            // Directory roots come ahead of jar entries in the returned list.
            roots + entries
        }
        4 -> {
            val node = BufferNodes.find(target as NodeElement)
            // Released nodes are left alone. Registration under the node's id also needs the
            // static check on AndroidComposeView to pass and the owner's field to be non-null;
            // otherwise nothing is registered.
            if (!node.isReleased) {
                // The cast throws if the node's owner is of any other type.
                val owner = BufferOwner.requireOwner(node) as AndroidComposeView
                if (AndroidComposeView.j())
                    owner.L?.let { it.state.nodes.put(node.id, NodeRegistration(it, node)) }
            }
            Unit
        }
        5 -> {
            // Builds the job editing pages the store is allowed to see.
            val activity = target as JobActivity
            val storePermissions = activity.viewModel.storePermissions
            // Both lazy values are cast, so an id that is not a String or a clone flag that is not
            // a Boolean throws here.
            val jobId = activity.jobIdLazyValue.value as String
            val isClone = activity.isCloneLazy.value as Boolean
            // This flag wins over the others: when set, only the contact page is returned, even if
            // create or edit is allowed. Without it, having neither create nor edit gives an empty
            // list, and having either one gives all three pages.
            if (storePermissions.onlyAllowEditJobStep2) {
                listOf(JobContactInfoFragment.newInstance(jobId, isClone))
            } else if (!storePermissions.allowCreateJob && !storePermissions.allowEditJob) {
                emptyList<JobBaseFragment>()
            } else {
                val baseInfoFragment = EditJobBaseInfoFragment()
                // The base-info and step-3 pages get the id and clone flag through argument
                // bundles under the same two keys, while the contact page gets them through its
                // newInstance factory.
                baseInfoFragment.arguments = BundleFactory.of("JOB_ID_KEY" to jobId, "IS_CLONE_JOB" to isClone)
                val contactInfoFragment = JobContactInfoFragment.newInstance(jobId, isClone)
                val step3Fragment = JobStep3Fragment()
                step3Fragment.arguments = BundleFactory.of("JOB_ID_KEY" to jobId, "IS_CLONE_JOB" to isClone)
                listOf<JobBaseFragment>(baseInfoFragment, contactInfoFragment, step3Fragment)
            }
        }
        6 -> {
            // The settings screen is started for result with request code 500, so the activity's
            // result handler must match that code when the user returns.
            val intent = Intent("android.settings.WIFI_SETTINGS")
            (target as Activity).startActivityForResult(intent, 500)
            Unit
        }
        else -> {
            // Any unmatched kind lands here. Pausing runs even if the fragment is detached; finish
            // and afterFinish run only while activity is non-null, and afterFinish always comes
            // after finish.
            val fragment = target as CloseJobsFragment
            (fragment.pauseViewModelLazy.value as PauseJobProcessViewModel).pauseProcess()
            fragment.activity?.finish()
            fragment.activity?.let { ActivityUtils.afterFinish(it) }
            Unit
        }
    }
}
