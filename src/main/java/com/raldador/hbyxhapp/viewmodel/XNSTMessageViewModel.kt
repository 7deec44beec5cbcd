/*
 * Loads the user's messages once when created and lets the screen mark them as read through the
 * repository.
 */
package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldador.hbyxhapp.bean.entity.XNSTMessageBean
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class XNSTMessageViewModel @Inject constructor(private val repository: XNSTMainRepository) :
        ViewModel() {

    private val _onMessageList: MutableLiveData<List<XNSTMessageBean>> =
            MutableLiveData<List<XNSTMessageBean>>()

    init {
        viewModelScope.launch {
            // Uses setValue, which relies on viewModelScope running on the main thread.
            _onMessageList.value = repository.getMessage()
        }
    }

    val onMessageList: LiveData<List<XNSTMessageBean>> get() = _onMessageList

    fun read() {
        // Marks every message currently held in the LiveData; before the initial load finishes the
        // value is null and nothing is marked.
        _onMessageList.value?.forEach {
            repository.readMessage(it.id)
        }
    }

    /**
     * Marks a single message by id; the LiveData list is not reloaded afterwards.
     */
    fun read(id:Int){
        repository.readMessage(id)
    }

}
