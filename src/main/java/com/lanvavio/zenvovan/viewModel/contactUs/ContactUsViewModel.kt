/*
 * Sends a contact-us message through the repository and turns the reply into a ContactUsState on
 * contactUsResult. isLoading is set before the request and cleared by the result, error and
 * doFinally handlers. The request runs on the IO scheduler and is handled on the main thread. Its
 * disposable goes into the inherited compositeDisposable.
 */
package com.lanvavio.zenvovan.viewModel.contactUs

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult
import com.lanvavio.zenvovan.model.source.repository.contactUs.ContactUsRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response
import app.state.ContactUsState

class ContactUsViewModel(private val contactUsRepository: ContactUsRepository) : BaseViewModel() {
    var contactUsResult = MutableLiveData<ContactUsState>()

    fun sendContactUs(content: String, contact_name: String, contact_email: String) {
        isLoading.value = true
        // The three strings are passed to ContactUsParameter by position, in the order content,
        // name, email.
        contactUsRepository.sendContactUs(ContactUsParameter(content, contact_name, contact_email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onSendContactUsNext(it) }
            .doFinally { hideSendContactUsLoading() }
            .subscribeBy(
                { onSendContactUsError(it) },
                onNext = { onSendContactUsResult(it) })
            .addTo(compositeDisposable)
    }

    private fun hideSendContactUsLoading() {
        isLoading.value = false
    }

    private fun onSendContactUsError(it: Throwable) {
        isLoading.value = false
        // A Throwable with a null message is posted as the text "null".
        contactUsResult.value = ContactUsState.Error(it.message.toString())
    }

    private fun onSendContactUsResult(it: Response<ContactUsResult>) {
        isLoading.value = false
        // A null body posts nothing. Otherwise success chooses Success or Failure, and both carry
        // the body.
        it.body()?.let {
            if (it.success) {
                contactUsResult.value = ContactUsState.Success(it)
            } else {
                contactUsResult.value = ContactUsState.Failure(it)
            }
        }
    }

    private fun onSendContactUsNext(it: Response<ContactUsResult>) {
    }
}
