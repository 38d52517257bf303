/*
 * Builds the second registration form screen, which collects phone, password, email, an optional
 * recommend code, a business type and agreement consent, and enables submit only once these pass
 * validation. onCreateView inflates the layout and fills binding, which every later method reads,
 * so it must run before onViewCreated. onViewCreated restores field text from the activity-scoped
 * RegisterViewModel and wires watchers and listeners that call back into this fragment. Business
 * type picks go through submit into updateSubmitState, which asks the view model to validate the
 * fields and then turns the submit button on or off.
 */
package app.register

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lanvavio.zenvovan.view.base.BaseFragment
import app.messages.actions.MessageSupplier
import app.form.adapter.BusinessTypeAdapter
import app.form.model.EditJobParameter
import app.form.model.JobItem
import app.dispatch4.MessagesClickListener
import app.zenvovan.listeners.FillTestDataClickListener
import app.ui.binding.FormBinding2
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.view.register.RegisterActivity
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterFragment2 : BaseFragment() {

    /**
     * Created only when not yet initialized, so the same adapter and its selection are reused when
     * the view is rebuilt for this fragment instance.
     */
    lateinit var businessTypeAdapter: BusinessTypeAdapter
    lateinit var binding: FormBinding2
    var registerActivity: RegisterActivity? = null
    /**
     * Built on first access without locking, so it should be read only from the main thread.
     */
    private val businessTypeLazy = lazy(LazyThreadSafetyMode.NONE, MessageSupplier(2, this))
    /**
     * Scoped to the hosting activity, so field values held there outlive this fragment's view.
     */
    private val viewModelLazy = viewModel<RegisterViewModel>(ownerProducer = { requireActivity() })
    /**
     * Reset to empty each time the view is created.
     */
    var selectedType = ""
    var isVerifyEnabled = true
    /**
     * Shown in the recommend code field only while the view model reports the code has not been
     * edited.
     */
    var defaultRecommendCode = ""

    val viewModel: RegisterViewModel
        get() = viewModelLazy.value

    override fun initView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val v = inflater.inflate(R.layout.dn2, container, false)
        // Looks up a child view; a missing one fails with the resource name of its id
        fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(v, id)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        val agreementCheck = required<ImageView>(2131231096)
        val recommendCodeInput = required<TextInputEditText>(2131231358)
        val recommendCodeUnderline = required<View>(2131231359)
        val recommendCodeLabel = required<TextView>(2131231360)
        // Views fetched without a name are only checked to exist; the binding does not keep them.
        required<TextInputLayout>(2131231361)
        required<TextView>(2131231527)
        val emailInput = required<TextInputEditText>(2131231528)
        required<TextView>(2131231531)
        val emailLabel = required<TextView>(2131231532)
        required<TextInputLayout>(2131231533)
        val emailUnderline = required<View>(2131231534)
        required<TextView>(2131231826)
        required<TextView>(2131231827)
        required<LinearLayout>(2131232208)
        required<Guideline>(2131232371)
        val phoneLabel = required<TextView>(2131232374)
        required<TextView>(2131232379)
        val phoneInput = required<TextInputEditText>(2131232375)
        val phoneLayout = required<TextInputLayout>(2131232376)
        val phoneUnderline = required<View>(2131232377)
        val sendCodeButton = required<TextView>(2131232378)
        val passwordLabel = required<TextView>(2131232456)
        required<TextView>(2131232457)
        val passwordInput = required<TextInputEditText>(2131232458)
        val passwordLayout = required<TextInputLayout>(2131232459)
        val passwordUnderline = required<View>(2131232460)
        val submitButton = required<Button>(2131232528)
        required<TextView>(2131232569)
        required<TextView>(2131232570)
        required<TextView>(2131232571)
        required<TextView>(2131232572)
        val agreementText = required<TextView>(2131232587)
        val businessTypeList = required<RecyclerView>(2131232590)
        required<ConstraintLayout>(2131232646)
        val scrollView = required<ScrollView>(2131232748)
        required<TextView>(2131232945)
        required<View>(2131233488)

        // The cast throws if the layout root is not a ConstraintLayout.
        val root = v as ConstraintLayout
        // Assigning binding inside also sets the field before the root is returned, so
        // onViewCreated can use it.
        return FormBinding2(
            root,
            agreementCheck,
            recommendCodeInput,
            recommendCodeUnderline,
            recommendCodeLabel,
            emailInput,
            emailLabel,
            emailUnderline,
            phoneLabel,
            phoneInput,
            phoneLayout,
            phoneUnderline,
            sendCodeButton,
            passwordLabel,
            passwordInput,
            passwordLayout,
            passwordUnderline,
            submitButton,
            agreementText,
            businessTypeList,
            scrollView
        ).also { binding = it }.root
    }

    override fun onViewCreated(v: View, savedStateBundle: Bundle?) {
        super.onViewCreated(v, savedStateBundle)
        
        // The image view is passed in so its context can supply the link color.
        setupAgreementLinks(binding.agreementCheck)
        
        // Selection and agreement are cleared and submit disabled on every view creation, so
        // restored text alone never enables submit.
        selectedType = ""
        binding.agreementCheck.isSelected = false
        setSubmitEnabled(false)
        
        binding.phoneInput.setText(viewModel.phoneText)
        binding.passwordInput.setText(viewModel.passwordText)
        binding.emailInput.setText(viewModel.emailText)
        
        // Example: with recommendCodeIsEdited false and defaultRecommendCode "ABC", the field
        // shows "ABC" whatever viewModel.recommendCode holds.
        val recommendCodeText = if (viewModel.recommendCodeIsEdited) {
            viewModel.recommendCode
        } else {
            defaultRecommendCode
        }
        binding.recommendCodeInput.setText(recommendCodeText)
        
        binding.sendCodeButton.visibility = View.GONE

        // Skipping creation keeps the earlier adapter and its selectedValues when the view is
        // recreated.
        if (!::businessTypeAdapter.isInitialized) {
            // Each Data pairs the value stored in selectedValues with the label shown for it.
            val items = arrayListOf(
                Data("normalComp", getString(R.string.fganescrip)),
                Data("1005001003", getString(R.string.fgagencrip))
            )
            val jobItem = JobItem("BUSINESS_TYPE")

            businessTypeAdapter = BusinessTypeAdapter(
                BusinessTypeCallback(this),
                items,
                EditJobParameter(0),
                jobItem
            )
        }

        // Two columns, so the two business type options sit side by side.
        val layoutManager = GridLayoutManager(context, 2)
        binding.businessTypeList.layoutManager = layoutManager
        binding.businessTypeList.adapter = businessTypeAdapter

        binding.phoneInput.addTextChangedListener(
            PhoneInputWatcher(this, binding)
        )

        binding.passwordLayout.setEndIconOnClickListener(
            PasswordVisibilityToggle(this, binding)
        )

        binding.passwordInput.addTextChangedListener(
            PasswordInputWatcher(this, binding)
        )

        binding.emailInput.addTextChangedListener(
            EmailInputWatcher(this, binding)
        )

        binding.recommendCodeInput.addTextChangedListener(
            MultiTextWatcher(0, this)
        )

        binding.agreementCheck.setOnClickListener(
            SelectableToggleClick(0, binding, this)
        )

        binding.sendCodeButton.setOnClickListener(
            FillTestDataClickListener(1, this, binding)
        )

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not added twice on recreation.
        viewModel.onSendVerifyCode.observe(viewLifecycleOwner, VerifyCodeObserver2(this))

        viewModel.resetAccountErrorMsg(false)
    }

    /**
     * A missing business type selection is passed on as an empty string, so validation sees every
     * field on each call.
     */
    fun submit() {
        val phone = binding.phoneInput.text.toString()
        val password = binding.passwordInput.text.toString()
        val businessType = businessTypeAdapter.selectedValues.firstOrNull() ?: ""
        val email = binding.emailInput.text.toString()
        updateSubmitState(phone, password, businessType, email)
    }

    /**
     * Submit is enabled only when the view model accepts all four values and the agreement is
     * selected; either failing disables it.
     */
    fun updateSubmitState(phoneNumber: String, password: String, type: String, email: String) {
        var isValid = false

        val validate = viewModel.no_Unified_Validate(phoneNumber, password, type, email)
        if (validate && binding.agreementCheck.isSelected) {
            isValid = true
        }

        setSubmitEnabled(isValid)
    }

    /**
     * A new click listener is attached on every enable; disabling only turns the button off and
     * leaves the last listener in place.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            binding.submitButton.isEnabled = true
            binding.submitButton.setOnClickListener(
                MessagesClickListener(4, this)
            )
        } else {
            binding.submitButton.isEnabled = false
        }
    }

    /**
     * Example with the two items normalComp and 1005001003: "x" returns with the selection
     * unchanged, "1005001003" replaces the selection, and "" clears it; only the last two refresh
     * the list and revalidate.
     */
    fun selectBusinessType(typeValue: String) {
        var typeExists = false

        // A non-empty value is only taken when it matches one of the adapter's items
        if (typeValue.isNotEmpty()) {
            businessTypeAdapter.items.let { items ->
                if (items.isNotEmpty()) {
                    for (item in items) {
                        if (item.value == typeValue) {
                            typeExists = true
                            break
                        }
                    }
                } else {
                    // With no items, a non-empty value is dropped without touching the current
                    // selection.
                    return
                }
            }
            
            if (!typeExists) {
                return
            }
        }

        // Clearing before adding keeps at most one selected value.
        businessTypeAdapter.selectedValues.clear()

        if (typeValue.isNotEmpty()) {
            businessTypeAdapter.selectedValues.add(typeValue)
        }

        // A full refresh, so every cell redraws its selected state.
        businessTypeAdapter.notifyDataSetChanged()
        submit()
    }

    /**
     * Turns each agreement label inside the agreement text into an underlined, primary-colored
     * span that opens its paired address when tapped.
     */
    fun setupAgreementLinks(imageView: ImageView) {
        val spannableString = SpannableString(getString(R.string.fuizprivate1))
        
        val agreementLinks = arrayListOf(
            "服務條款" to "https://www.company.example/18933",
            "企業徵才刊登契約書" to "https://www.company.example/18932",
            "免責聲明" to "https://www.company.example/18934",
            "隱私權聲明" to "https://www.company.example/18935"
        )
        
        ContextCompat.getColor(imageView.context, R.color.colorPrimary)
        val linkColor = ContextCompat.getColor(imageView.context, R.color.colorPrimary)

        for (pair in agreementLinks) {
            val name = pair.first
            // Case-insensitive search for the first occurrence; only that first occurrence of each
            // label gets the spans.
            val index = spannableString.indexOf(name, 0, true)
            // The three spans share the range index to index plus the label length; exclusive
            // flags keep text inserted at either edge unstyled.
            spannableString.setSpan(UnderlineSpan(), index, index + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                RegisterWebLinkSpan(this, pair.second, name), 
                index, 
                index + name.length, 
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val colorSpan = ForegroundColorSpan(linkColor)
            spannableString.setSpan(colorSpan, index, index + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        
        binding.agreementText.text = spannableString
        // Without LinkMovementMethod, taps would not reach the clickable spans.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }
}
