/*
 * Loads the news list for the home screen from the repository and publishes it through a LiveData.
 * A successful response is kept in memory, so the initial load reuses it, while refreshNewList
 * always asks the repository again.
 */
package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldador.hbyxhapp.bean.entity.XNSTNewBean
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 首页的viewmodel
 */
@HiltViewModel
class XNSTHomeViewModel @Inject constructor(private val repository: XNSTMainRepository) :
        ViewModel() {

    private val _onNewList = MutableLiveData<List<XNSTNewBean>>()
    val onNewList get() = _onNewList

    /**
     * Holds the list from the last successful repository response; a failed call leaves the
     * previous list in place.
     */
    private var newsDataFromServer: List<XNSTNewBean>? = null

    init {
        viewModelScope.launch {
            updateNewList()
        }
    }

    /**
     * 获取服务器数据
     */
    fun refreshNewList() {
        updateNewList(false)
    }

    @Synchronized
    private fun updateNewList(useCache: Boolean? = true) {
        viewModelScope.launch {
            // Posts only when a list is available; a null result (no successful response yet)
            // leaves the LiveData unchanged.
            getNewsData(useCache)?.let { _onNewList.postValue(ArrayList<XNSTNewBean>().apply { addAll(it) }) }
        }
    }

    private suspend fun getNewsData(useCache: Boolean? = true): List<XNSTNewBean>? {
        // useCache is nullable, so only an explicit true takes the cache path; null and false both
        // go to the repository.
        if (useCache == true) {
            newsDataFromServer?.let { return it }
        }
        repository.getNewList().also { if (it.isSuccess) newsDataFromServer = it.newList }
        return newsDataFromServer
    }
}
