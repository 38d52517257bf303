/*
 * Relays a reload signal: sendReload emits Unit on a SharedFlow without replay, so only collectors
 * already listening to reloadEvent receive it.
 */
package com.lanvavio.zenvovan.viewModel.main

import androidx.lifecycle.viewModelScope

import com.lanvavio.zenvovan.view.base.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainShareViewModel : BaseViewModel() {

    private val _reloadEvent = MutableSharedFlow<Unit>()
    val reloadEvent = _reloadEvent.asSharedFlow()

    fun sendReload() {
        viewModelScope.launch {
            _reloadEvent.emit(Unit)
        }
    }
}
