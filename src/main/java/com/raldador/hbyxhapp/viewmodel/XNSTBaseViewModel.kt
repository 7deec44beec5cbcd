package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldador.hbyxhapp.net.response.XNSTResponse
import com.raldador.hbyxhapp.viewmodel.respository.XNSTBaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the view models that call the server.
 */
open class XNSTBaseViewModel(repository: XNSTBaseRepository) : ViewModel() {

    /**
     * Runs request on the IO dispatcher, then hands its response to onResult on the main thread.
     * Nothing is delivered once the view model is cleared.
     */
    fun sendApi(request: suspend () -> XNSTResponse, onResult: (XNSTResponse) -> Unit) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) { request() }
            onResult(response)
        }
    }
}
