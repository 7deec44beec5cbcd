/*
 * Loads the market list from the repository when created and again on each refreshMarketList call,
 * posting every result to a LiveData; unlike the home screen there is no in-memory cache, so each
 * refresh queries the repository.
 */
package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldador.hbyxhapp.bean.entity.XNSTMarketBean
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class XNSTMarketResearchViewModel @Inject constructor(private val repository: XNSTMainRepository) :
        ViewModel() {

    private val _onMarketList = MutableLiveData<List<XNSTMarketBean>>()

    val onMarketList get() = _onMarketList

    init {
        viewModelScope.launch {
            updateMarketList()
        }
    }

    /**
     * 获取服务器数据
     */
    fun refreshMarketList() {
        updateMarketList()
    }

    /**
     * Each call launches its own coroutine, so overlapping refreshes post in the order their
     * repository calls finish.
     */
    @Synchronized
    private fun updateMarketList() {
        viewModelScope.launch {
            // A new ArrayList copy is posted.
            _onMarketList.postValue(ArrayList(repository.getMarketList()))
        }
    }

}
