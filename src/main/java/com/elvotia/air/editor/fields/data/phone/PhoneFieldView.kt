/*
 * Edits a phone number as a country picker next to a national-number text box, and reports the
 * combined international number to one listener. The init block inflates the layout, binds the
 * children by id and wires them. A CountryCodePicker holds the selected country and reads the edit
 * text as the carrier number, while a separate flag image and dial-code label mirror its
 * selection. Country changes, whether from the chooser dialog or from updateCountry, end in
 * dispatchNumberChanged, which asks the picker for the full number and its validity.
 * setPhoneNumber splits a stored number into country and national part with libphonenumber.
 */
package com.elvotia.air.editor.fields.data.phone

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import app.base.BaseApplication
import com.elvotia.air.editor.R
import com.hbb20.CountryCodePicker
import app.editor.databinding.PhoneFieldBinding
import flags.flagDrawable
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import app.session.ActivityIntentHelper
import session.FieldEventListener
import app.ui.TextChangeWatcher
import app.ui.setupClearableField
import java.util.Locale

/**
 * A View specialized for editing phone numbers.
 */
class PhoneFieldView(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs, 0, 0), FieldEventListener {

    interface OnPhoneNumberChangedListener {
        fun onPhoneNumberChanged(phoneNumber: String?, valid: Boolean)
    }

    companion object {
        /**
         * One parser is shared by every instance and is built from the application object rather
         * than from any view's context.
         */
        private val phoneUtil = PhoneNumberUtil.createInstance(BaseApplication.getMainApplication())
    }

    private val binding: PhoneFieldBinding

    private var listener: OnPhoneNumberChangedListener? = null
    var pickerLabel: String? = null
    var fragmentWrapper: ActivityIntentHelper? = null
    private var structureFieldName: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_view_phone_field, this)
        binding = bindViews()
        setupViews()
    }

    /**
     * Looks up the inflated child views; fails on the first one that is missing.
     */
    private fun bindViews(): PhoneFieldBinding {
        // id always holds the id currently being looked up, so a failed lookup reports the first
        // missing view in this order.
        var id = R.id.ccp
        val ccp = ViewBindings.findChildViewById<CountryCodePicker>(this, id)
        if (ccp != null) {
            id = R.id.view_field_phone_call_edit_text
            val callEditText = ViewBindings.findChildViewById<EditText>(this, id)
            if (callEditText != null) {
                id = R.id.view_field_phone_picker
                val picker = ViewBindings.findChildViewById<ConstraintLayout>(this, id)
                if (picker != null) {
                    id = R.id.view_field_phone_picker_chevron
                    val chevron = ViewBindings.findChildViewById<ImageView>(this, id)
                    if (chevron != null) {
                        id = R.id.view_field_phone_picker_flag
                        val flag = ViewBindings.findChildViewById<ImageView>(this, id)
                        if (flag != null) {
                            id = R.id.view_field_phone_picker_indicator
                            val indicator = ViewBindings.findChildViewById<AppCompatTextView>(this, id)
                            if (indicator != null) {
                                return PhoneFieldBinding(this, ccp, callEditText, picker, chevron, flag, indicator)
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id then names that view.
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun setupViews() {
        orientation = HORIZONTAL

        // Linking the edit text lets the picker read the typed digits, which is what
        // fullNumberWithPlus and isValidFullNumber are computed from.
        binding.ccp.registerCarrierNumberEditText(binding.viewFieldPhoneCallEditText)
        binding.viewFieldPhonePicker.setOnClickListener {
            val countryCode = binding.ccp.selectedCountryNameCode
            binding.ccp.launchCountrySelectionDialog(countryCode)
        }

        // onFieldEvent below ignores every event, so events forwarded to this view have no effect
        // here.
        binding.viewFieldPhoneCallEditText.addTextChangedListener(TextChangeWatcher(1, this))
        // A country picked in the chooser shows its flag and dial code, and the number is reported again.
        binding.ccp.setOnCountryChangeListener {
            binding.countryFlag.setImageDrawable(ContextCompat.getDrawable(context, flagDrawable(context, binding.ccp.selectedCountryNameCode)))
            binding.indicator.setText("+${binding.ccp.selectedCountryCode}")
            dispatchNumberChanged(binding.viewFieldPhoneCallEditText.text?.toString())
        }

        /*
            Force the arrow down color
         */
        val chevronColor = ResourcesCompat.getColor(resources, R.color.editor_small_decoration_color, null)
        // BlendModeColorFilter needs API 29; older devices use the deprecated PorterDuff overload
        // with the same SRC_ATOP mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.viewFieldPhonePickerChevron.colorFilter = BlendModeColorFilter(chevronColor, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            binding.viewFieldPhonePickerChevron.setColorFilter(chevronColor, PorterDuff.Mode.SRC_ATOP)
        }

        // No listener can be set yet during construction, so the callback is skipped.
        updateCountry("FR", false)
    }

    fun dispatchNumberChanged(number: String?) {
        // Blank or empty text reports null instead of a number that has no digits, and validity
        // still comes from the picker.
        val fullNumber = if (number.isNullOrBlank()) null else binding.ccp.fullNumberWithPlus
        listener?.onPhoneNumberChanged(fullNumber, binding.ccp.isValidFullNumber)
    }

    override fun onFieldEvent(event: Int, value: Int, params: Bundle?) {}

    @SuppressLint("SetTextI18n")
    fun updateCountry(nameCode: String, fireCallback: Boolean) {
        binding.countryFlag.setImageDrawable(ContextCompat.getDrawable(context, flagDrawable(context, nameCode)))
        // Upper-casing with Locale.ROOT lets a code such as "fr" match "FR" whatever the device
        // locale. The flag lookup above receives nameCode unchanged.
        binding.ccp.setCountryForNameCode(nameCode.uppercase(Locale.ROOT))
        binding.indicator.setText("+${binding.ccp.selectedCountryCode}")

        if (fireCallback) {
            dispatchNumberChanged(binding.viewFieldPhoneCallEditText.text?.toString() ?: null)
        }
    }

    fun resetWithField(structureFieldName: String, defaultCountryCode: String?) {
        // The listener is detached while the text is cleared and updateCountry(…, true) runs, so
        // the reset reports nothing. The listener is restored afterwards.
        val currentListener = listener
        listener = null

        this.structureFieldName = structureFieldName
        binding.viewFieldPhoneCallEditText.text?.clear()
        updateCountry(defaultCountryCode ?: "FR", true)

        listener = currentListener
    }

    fun setDeletableField(deletable: Boolean) {
        binding.viewFieldPhoneCallEditText.setupClearableField(deletable, null)
    }

    /**
     * Colours the view as error case
     */
    fun setErrorStyle(error: Boolean) {
        binding.viewFieldPhoneCallEditText.background =
                ResourcesCompat.getDrawable(resources, if (error) {
                    R.drawable.field_focusable_error_background
                } else {
                    R.drawable.field_focusable_background
                }, null)
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnPhoneNumberChangedListener(listener: OnPhoneNumberChangedListener) {
        this.listener = listener
    }

    fun setPhoneNumber(completeNumber: String?) {
        if (completeNumber == null) {
            // A null number clears the box only when it holds text, which avoids a needless text
            // change.
            if (binding.viewFieldPhoneCallEditText.text?.isNotEmpty() == true) {
                binding.viewFieldPhoneCallEditText.setText("")
            }
            return
        }
        // Parsing below passes no default region, so the number must be in + form. For example,
        // "33612345678" becomes "+33612345678".
        val newCompletePhoneNumber = if (!completeNumber.startsWith("+")) {
            "+$completeNumber"
        } else {
            completeNumber
        }


        var newCountryNameCode = "FR"
        try {
            // Continuing the example, the parse gives country code 33 and national number
            // 612345678. The national part replaces the box's text, and 33 maps to region "FR".
            val phoneNumber = phoneUtil.parse(newCompletePhoneNumber, null)
            binding.viewFieldPhoneCallEditText.setText(phoneNumber.nationalNumber.toString())

            newCountryNameCode = phoneUtil.getRegionCodeForCountryCode(phoneNumber.countryCode)
        } catch (e: NumberParseException) {
            // An unparsable number keeps the default country
        }

        // This dispatches the new number. If parsing failed, the box keeps its old text and the
        // country becomes "FR".
        updateCountry(newCountryNameCode, true)
    }

    /**
     * The same name is put in the tags of the picker container, the flag, the label, the chevron
     * and the edit text. The CountryCodePicker itself is not tagged.
     */
    fun setSystemName(systemName: String) {
        binding.viewFieldPhonePicker.tag = systemName
        binding.countryFlag.tag = systemName
        binding.indicator.tag = systemName
        binding.viewFieldPhonePickerChevron.tag = systemName
        binding.viewFieldPhoneCallEditText.tag = systemName
    }

}
