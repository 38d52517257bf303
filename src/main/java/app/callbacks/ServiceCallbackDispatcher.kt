/*
 * Dispatches one untyped callback argument by the kind chosen at construction. Some kinds forward
 * a Throwable or ApiResponse to static handlers on view models or a use case, and two kinds pass a
 * semantics receiver to EventHelper. Kind 6 rebuilds a ProfileSnapshot from a saved list, and any
 * other kind logs a VersionCheckState and posts it to the application's maintain event. Every
 * branch casts its argument first, so a mismatched argument throws ClassCastException before any
 * handler runs.
 */
package app.callbacks

import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.model.usecase.vallaRia.TalentBusinessCardUseCaseImpl
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import events.EventHelper
import app.ui.LogUtil
import app.di.definitions.ContactInfo
import model.ExtraSavers
import model.ModelSavers
import app.di.definitions.ProfileSnapshot
import network.ApiResponse
import profile.AddressInfo
import profile.CareerInfo
import profile.ContactDetails
import profile.CountryCode
import profile.IdentityInfo
import profile.LanguageCode
import profile.OptionalExtra
import settings.SettingsValue

class ServiceCallbackDispatcher(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> MessagesViewModel.ignoreCancelInterviewSuccess(p1 as ApiResponse<Unit>)
        1 -> RegisterViewModel.ignoreSendVerifyCodeError(p1 as Throwable)
        2 -> TalentBusinessCardUseCaseImpl.mapResponse(p1 as ApiResponse<*>)
        3 -> TalentViewModel.onTalvoVanMenuError(p1 as Throwable)
        // Kinds 4 and 5 run identical handling and both return Unit.
        4 -> {
            EventHelper.handle(p1 as SemanticsPropertyReceiver)
            Unit
        }
        5 -> {
            EventHelper.handle(p1 as SemanticsPropertyReceiver)
            Unit
        }
        6 -> {
            // Rebuilds the snapshot from its saved list form; a saved `false` or null means "no value"
            val list = p1 as List<Any?>
            val identity = (list[0] as IdentityInfo?)!!
            val contactDetails = (list[1] as ContactDetails?)!!
            val settingsItem = list[2]
            // Unlike the optional slots, this slot is only checked for null before being handed to
            // its saver's restore, and the restored value must also be non-null.
            val settings = (
                if (settingsItem != null) {
                    ModelSavers.settingsValueSaver.restore.invoke(settingsItem) as SettingsValue?
                } else {
                    null
                }
                )!!
            val addressItem = list[3]
            // Optional slots go through their saver's restore only when they hold something other
            // than false or null; e.g. a saved false at index 3 leaves addressInfo null.
            val addressInfo = if (addressItem == false || addressItem == null) {
                null
            } else {
                (ModelSavers.addressInfoSaver.restore as (Any) -> Any?).invoke(addressItem) as AddressInfo?
            }
            val contactItem = list[4]
            val contactInfo = if (contactItem == false || contactItem == null) {
                null
            } else {
                (ExtraSavers.contactInfoSaver.restore as (Any) -> Any?).invoke(contactItem) as ContactInfo?
            }
            val careerItem = list[5]
            val careerInfo = if (careerItem == false || careerItem == null) {
                null
            } else {
                (ModelSavers.careerInfoSaver.restore as (Any) -> Any?).invoke(careerItem) as CareerInfo?
            }
            val countryItem = list[6]
            // The country slot is filtered like an optional one, yet the !! still makes it
            // required, so a saved false here also throws NullPointerException.
            val countryCode = (
                if (countryItem == false || countryItem == null) {
                    null
                } else {
                    (ExtraSavers.countryCodeSaver.restore as (Any) -> Any?).invoke(countryItem) as CountryCode?
                }
                )!!
            val languageCode = (list[7] as LanguageCode?)!!
            val extraItem = list[8]
            val extra = if (extraItem != false && extraItem != null) {
                (ExtraSavers.optionalExtraSaver.restore as (Any) -> Any?).invoke(extraItem) as OptionalExtra?
            } else {
                null
            }
            // Required wrappers are unwrapped to their value fields, while the optional parts are
            // stored as the restored objects themselves or null.
            ProfileSnapshot(
                userId = identity.value,
                contactDetails = contactDetails.value,
                settings = settings.value,
                addressInfo = addressInfo,
                contactInfo = contactInfo,
                careerInfo = careerInfo,
                countryCode = countryCode.value,
                languageCode = languageCode.value,
                extra = extra,
            )
        }
        else -> {
            val event = p1 as VersionCheckState
            // The event is logged first and then posted to maintainEvent; the branch itself
            // returns Unit.
            LogUtil.log("ServiceTalentApplication needGoToMaintainEvent:$event")
            ServiceTalentApplication.maintainEvent.post(event)
            Unit
        }
    }
}
