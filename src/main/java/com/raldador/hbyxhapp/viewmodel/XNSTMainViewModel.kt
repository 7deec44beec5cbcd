/*
 * Exposes the push setting from the repository as LiveData and keeps both in step when it changes.
 */
package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class XNSTMainViewModel @Inject constructor(private val repository: XNSTMainRepository) :
    XNSTBaseViewModel(repository) {
    private val _isPush = MutableLiveData<Boolean?>(repository.isPush)

    val isPush: LiveData<Boolean?> get() = _isPush


    fun setPush(isPush: Boolean) {
        // setValue must run on the main thread; the repository value is written after the
        // LiveData.
        _isPush.value = isPush
        repository.isPush = isPush
    }

}
