/*
 * Inflates a resume screen, looks up every child view the layout must contain and wires the
 * resulting ItemBinding2 to view models. onCreateView must run before onViewCreated, which reads
 * binding.emptyPage and observes both the vallaRia data of VallaRiaViewModel and the
 * upgrade-invite result of MessagesViewModel for as long as the view lives. The view models are
 * built lazily on first access without locking. showAdBanner fills the ad banner from a
 * TalentsResumeDataList and sets its click action.
 */
package app.vallaria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lanvavio.zenvovan.dto.response.TalentsResumeDataList
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerOnlyText
import com.lanvavio.zenvovan.view.vallaRia.customView.ResumeSection
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import com.airbnb.lottie.LottieAnimationView
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.ui.binding.ItemBinding2
import app.ui.binding.ButtonImageBinding
import app.dialog.actions.ActionHandler
import app.dispatch4.ActionRunnable
import empty.page.EmptyPageViewHolder
import observers.ResumeObserverAction
import account.MessagesInitializer

class VallaRiaFragment : BaseFragment() {
    val title = ""
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemBinding2
    /**
     * Must be assigned before it is read; a lateinit read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: VallaRiaActivity2

    /**
     * Resolved through Koin against the hosting activity's ViewModelStore, so the activity and its
     * other fragments get the same instance. requireActivity throws if the fragment is not
     * attached. NONE means no locking, so the first access must not race across threads.
     */
    private val vallaRiaViewModel: VallaRiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(VallaRiaViewModel::class, requireActivity().viewModelStore, null, defaultViewModelCreationExtras, null, getKoinScope(), null)
    }

    /**
     * The cast throws ClassCastException if the initializer returns anything other than a
     * MessagesViewModel.
     */
    private val messagesViewModel: MessagesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        MessagesInitializer(5, this).invoke() as MessagesViewModel
    }
    /**
     * This uses the same activity-scoped Koin lookup as vallaRiaViewModel.
     */
    private val memberViewModel: MemberViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(MemberViewModel::class, requireActivity().viewModelStore, null, defaultViewModelCreationExtras, null, getKoinScope(), null)
    }

    override fun initView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the view out of container, and the fragment manager attaches the
        // returned root. The root must be a ConstraintLayout because the binding casts it.
        val view = inflater.inflate(2131427491, container, false)

        // Looks up a child the layout must contain; a missing one fails with its resource name.
        fun <T : View> requiredChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The lookups inside also { } are required by the layout but not kept in the binding.
        this.binding = ItemBinding2(
            view as ConstraintLayout,
            requiredChild<Button>(2131230746),
            requiredChild<AdBannerOnlyText>(2131230870),
            requiredChild<Button>(2131231062),
            requiredChild<Button>(2131231063),
            requiredChild<Button>(2131231064),
            requiredChild<Button>(2131231065),
            requiredChild<Button>(2131231066),
            requiredChild<Button>(2131231067),
            requiredChild<Button>(2131231068),
            requiredChild<Button>(2131231069),
            requiredChild<CircleImageView>(2131231106),
            requiredChild<ConstraintLayout>(2131231301),
            requiredChild<ConstraintLayout>(2131231302).also { requiredChild<ConstraintLayout>(2131231303) },
            requiredChild<ResumeSection>(2131231575),
            ButtonImageBinding.bind(requiredChild<View>(2131231825)),
            requiredChild<ImageView>(2131232090),
            requiredChild<ImageView>(2131232095).also {
                requiredChild<ImageView>(2131232096)
                requiredChild<LinearLayout>(2131232205)
            },
            requiredChild<ResumeSection>(2131232212),
            requiredChild<ResumeSection>(2131232213),
            requiredChild<ResumeSection>(2131232214),
            requiredChild<ConstraintLayout>(2131232215),
            requiredChild<LinearLayout>(2131232216),
            requiredChild<ResumeSection>(2131232217),
            requiredChild<ResumeSection>(2131232218),
            requiredChild<ResumeSection>(2131232219),
            requiredChild<ResumeSection>(2131232220),
            requiredChild<ResumeSection>(2131232221),
            requiredChild<LinearLayoutCompat>(2131232251),
            requiredChild<LinearLayoutCompat>(2131232252),
            requiredChild<LinearLayoutCompat>(2131232253),
            requiredChild<LottieAnimationView>(2131232272).also { requiredChild<NestedScrollView>(2131232437) },
            requiredChild<RecyclerView>(2131232620),
            requiredChild<RecyclerView>(2131232621),
            requiredChild<RecyclerView>(2131232622),
            requiredChild<RecyclerView>(2131232623),
            requiredChild<RecyclerView>(2131232624),
            requiredChild<RecyclerView>(2131232625),
            requiredChild<RecyclerView>(2131232626),
            requiredChild<RecyclerView>(2131232627),
            requiredChild<RecyclerView>(2131232628),
            requiredChild<TextView>(2131233173),
            requiredChild<TextView>(2131233260),
            requiredChild<TextView>(2131233365),
            requiredChild<TextView>(2131233366),
            requiredChild<TextView>(2131233367),
            requiredChild<TextView>(2131233368),
            requiredChild<TextView>(2131233369),
            requiredChild<TextView>(2131233370),
            requiredChild<TextView>(2131233371),
            requiredChild<TextView>(2131233372).also { requiredChild<TextView>(2131233373) },
            requiredChild<TextView>(2131233374),
            requiredChild<TextView>(2131233375),
            requiredChild<TextView>(2131233376),
            requiredChild<TextView>(2131233377),
            requiredChild<TextView>(2131233378).also { requiredChild<TextView>(2131233379) },
            requiredChild<TextView>(2131233380),
            requiredChild<TextView>(2131233381),
            requiredChild<ImageView>(2131233382),
            requiredChild<View>(2131233464),
            requiredChild<View>(2131233522)
        )
        // The root is the inflated view itself, the one that was cast to ConstraintLayout above.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is ready here because onCreateView always runs before onViewCreated.
        val emptyPageViewHolder = EmptyPageViewHolder(binding.emptyPage)

        // A local copy makes the lazy value resolve once, and the same instance is both observed
        // and handed to the observer.
        val vallaRiaViewModel = vallaRiaViewModel
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        vallaRiaViewModel.vallaRia.observe(
            viewLifecycleOwner, ResumeObserverAction(2, this, vallaRiaViewModel)
        )
        // This observer also uses the view lifecycle, so it stops when the view is torn down even
        // if the fragment itself stays.
        messagesViewModel.inviteUpgradResumeResult.observe(
            viewLifecycleOwner,
            ActionHandler(11, this)
        )
    }


    /**
     * Each call overwrites the banner text and replaces its click action, so the banner always
     * reflects the most recent list passed in.
     */
    fun showAdBanner(it: TalentsResumeDataList) {
        // The banner is shown only when there is ad content. With no content it is GONE, but its
        // texts and listener are still set below.
        binding.adBanner.visibility = if (it.adProps.adContent.isNotEmpty()) View.VISIBLE else View.GONE
        val adContent: String = it.adProps.adContent
        val adButton: String = it.adProps.adButton
        (binding.adBanner.adBannerOnlyText.contentText as TextView).text = adContent
        // The button label comes from the same adProps as the content, so both texts always come
        // from one item.
        binding.adBanner.adBannerOnlyText.actionText.text = adButton
        // The runnable keeps this fragment and the given list, so a tap acts on the data from the
        // latest call.
        binding.adBanner.setAdBannerOnlyTextClickListener(ActionRunnable(3, this, it))
    }

}
