/*
 * A form row that inflates a contact layout, reads its styled attributes once, and turns the text
 * field into a trigger for a selection page. A click, or gaining focus, runs onInputClickListener
 * and then asks JobContactPageInterface to open a sub page. Each text change reports to that
 * interface under the valueTitle attribute. It reports valueTmp only while the text still equals
 * what setDisplayText put there, and an empty string otherwise. setInterface must be called before
 * the field is clicked or its text changes, because the interface property is lateinit. setError,
 * setTipMessage and resetMessage recolour the background and tip line with the error, hyperlink or
 * inactive colour.
 */
package com.lanvavio.zenvovan.widget.publishJobView

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.lanvavio.zenvovan.R
import app.ui.binding.JobContactBinding
import jobcontact.JobContactPageInterface

class PublishJobView : ConstraintLayout {

    /**
     * Bound once in the constructor to the inflated child row.
     */
    private val binding: JobContactBinding
    lateinit var jobContactPageInterface: JobContactPageInterface

    /**
     * Text last placed by setDisplayText, compared with every edit to decide what gets reported.
     */
    var valueTmp: String = ""
    /**
     * Kept after construction because the listeners read valueTitle, selections and apiUrl on
     * every event.
     */
    lateinit var attributes: TypedArray
    /**
     * Runs before forwarding on each click.
     */
    var onInputClickListener: (() -> Unit) ?=null


    fun setValue(valueMap:HashMap<String,String>){


    }

    fun resetMessage() {
        val tipText = ""
        binding.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.inactive))
        binding.tipView.setTextColor(ContextCompat.getColor(context, R.color.inactive))
        binding.tipView.text = tipText
    }
    fun setDisplayText(text:String,value:String) {
        // Set before the text, so the listener run by that assignment reports it as the chosen
        // value.
        valueTmp = text
        try {
            // This assignment fires both text listeners at once. For example,
            // setDisplayText("Driver", …) reports "Driver", and typing one more letter after it
            // reports "".
            binding.jobView.text = text
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Returns whatever is visible, including typed text that was reported as an empty value.
     */
    fun getValue() :String{
        return binding.jobView.text.toString()
    }

    fun setError(errorMessage: String) {
        binding.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.error))
        binding.tipView.setTextColor(ContextCompat.getColor(context, R.color.error))
        binding.tipView.text = errorMessage
    }
    fun setInterface(jobContactPageInterface: JobContactPageInterface) {
        this.jobContactPageInterface = jobContactPageInterface
    }
    fun setTipMessage(tipMessage: String) {
        binding.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.hyperlink))
        binding.tipView.setTextColor(ContextCompat.getColor(context, R.color.hyperlink))
        binding.tipView.text = tipMessage
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // Inflated against this view for its layout params but not attached, then added by hand so
        // the binding wraps the child.
        val view = LayoutInflater.from(context).inflate(R.layout.item_publish_contact,this,false)
        addView(view)

        binding = JobContactBinding.bind(view)

        attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomSelectionStyleable, 0, 0)
        binding.noteView.text = attributes.getString(R.styleable.CustomSelectionStyleable_tipMessage)
        // A default of -1 marks a missing dimension, and only a positive size is applied, in
        // pixels.
        val textSize = attributes.getDimension(R.styleable.CustomSelectionStyleable_tipMessageSize, -1f);
        if (textSize > 0f) {
            binding.noteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        binding.jobView.setMaxLines(1)
        binding.jobView.isSingleLine = true
        binding.jobView.hint = attributes.getString(R.styleable.CustomSelectionStyleable_hintMessage)
        // A limit of 0 or a missing limit adds no filter; a limit of 20 replaces the filters with
        // LengthFilter(20).
        if (attributes.getInt(R.styleable.CustomSelectionStyleable_lengthLimit, 0) > 0) {
            try {
                binding.jobView.filters = (arrayOf<InputFilter>(InputFilter.LengthFilter(
                    attributes.getInt(R.styleable.CustomSelectionStyleable_lengthLimit, 0)
                )))
            } catch (e: Exception) {
            }
        }
        // A missing attribute gives null, which still passes this check; only "numberDecimal"
        // changes the input type.
        if(attributes.getString(R.styleable.CustomSelectionStyleable_inputType) != "") {
            when (attributes.getString(R.styleable.CustomSelectionStyleable_inputType)) {
                "numberDecimal" -> binding.jobView.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
        if(attributes.getString(R.styleable.CustomSelectionStyleable_layoutTitle) != "") {
            val titleLabel = attributes.getString(R.styleable.CustomSelectionStyleable_layoutTitle)
            binding.titleView.text = titleLabel
        }
        // The label is hidden only when showLabel is explicitly false.
        if(!attributes.getBoolean(R.styleable.CustomSelectionStyleable_showLabel, true)){
            binding.labelView.visibility = View.GONE
        }

        // A mandatory field shows the star and allows up to six lines. Its length-check listener
        // is added before the general one, so it runs first on each edit.
        if(attributes.getBoolean(R.styleable.CustomSelectionStyleable_mandatory, false)){
            binding.starView.visibility = View.VISIBLE
            binding.jobView.maxLines = 6
            binding.jobView.isSingleLine = false
            binding.jobView.addTextChangedListener { editable ->
                try {
                    com.lanvavio.formcomponent.util.FormUtils.checkLength(
                        editable,
                        context, attributes, 0, binding.tipView
                    )
                } catch (e: Exception) {
                }

            }
        }

        binding.jobView.addTextChangedListener { editable ->
            try {
                // Every edit restores the input colour over any error or tip colour, but leaves
                // the tip text as it was.
                binding.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.text_input))

                if (editable.toString() != valueTmp) {
                    // A missing valueTitle throws here, and the catch then drops the report.
                    jobContactPageInterface.jobValue(attributes.getString(R.styleable.CustomSelectionStyleable_valueTitle)!!, "")
                } else {
                    jobContactPageInterface.jobValue(attributes.getString(R.styleable.CustomSelectionStyleable_valueTitle)!!,valueTmp)
                }

            } catch (e: Exception) {
            }
        }

        binding.jobView.setOnClickListener({
            onInputClickListener?.invoke()
            // Unlike the text listener, nothing here catches a missing selections or apiUrl
            // attribute or an unset interface.
            jobContactPageInterface.forwardToSubPage(
                attributes.getString(R.styleable.CustomSelectionStyleable_selections)!!,
                attributes.getString(R.styleable.CustomSelectionStyleable_apiUrl)!!,
                "EBDSBN"
            )
            })
        // Gaining focus opens the selection the same way a click does
        binding.jobView.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                // Reuses the click listener, so reaching the field by focus also opens the
                // selection.
                binding.jobView.callOnClick()
            }
        }
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
