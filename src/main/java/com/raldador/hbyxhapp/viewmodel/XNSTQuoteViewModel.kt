/*
 * Shows a list of quotes: it first posts the base entries from the repository unchanged, then
 * posts a merged list in which each entry is rebuilt and overlaid with the server data matched by
 * symbol. Server data is kept in a map keyed by symbol and reused on later merges, while
 * refreshQuoteList always asks the server again. The base list must be loaded before any merge
 * produces items.
 */
package com.raldador.hbyxhapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldador.hbyxhapp.bean.entity.XNSTQuoteBean
import com.raldador.hbyxhapp.viewmodel.respository.XNSTMainRepository
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class XNSTQuoteViewModel @Inject constructor(
    private val repository: XNSTMainRepository
) :  ViewModel() {

    private var quoteBaseInfo: List<XNSTQuoteBean>? = null

    /**
     * Last non-empty server result keyed by symbol; it stays null until a fetch succeeds with at
     * least one entry.
     */
    private var quoteDataFromServer: HashMap<String, XNSTQuoteBean>? = null

    private val _onQuoteList = MutableLiveData<List<XNSTQuoteBean>>()

    val onQuoteList: LiveData<List<XNSTQuoteBean>> = _onQuoteList

    /**
     * The unmerged base list is posted first, so the screen has rows before the server answers;
     * the merge runs after the base list has loaded.
     */
    init {
        viewModelScope.launch {
            quoteBaseInfo = repository.getQuotes()
            _onQuoteList.postValue(quoteBaseInfo)
            updateQuoteList()
        }
    }

    fun refreshQuoteList() {
        updateQuoteList(false)
    }

    /**
     * 更新行情数据
     */
    @Synchronized
    private fun updateQuoteList(useCache: Boolean? = true) {
        // Each merge builds fresh beans from name, symbol and flagImagePath, so bean objects from
        // an earlier post are not changed; an entry with no server match keeps only these base
        // fields.
        viewModelScope.launch {
            val quoteServerData = getQuoteData(useCache)
            val mergedList = mutableListOf<XNSTQuoteBean>()
            quoteBaseInfo?.forEach {
                val formatItem = XNSTQuoteBean(it.name, it.symbol, it.flagImagePath)
                quoteServerData?.get(formatItem.symbol)?.let { item ->
                    formatItem.updateInfo(item)
                }
                mergedList.add(formatItem)
            }

            _onQuoteList.postValue(mergedList)
        }
    }

    /**
     * 获取行情数据
     */
    private suspend fun getQuoteData(useCache: Boolean? = true): HashMap<String, XNSTQuoteBean>? {
        // Only an explicit true reuses the map; false, as passed by refreshQuoteList, or null
        // always fetches from the server.
        if (true == useCache && quoteDataFromServer != null) {
            return quoteDataFromServer
        }

        val response = repository.getQuoteInfoFromServer()
        // On a failed or empty response the previous map is kept and returned, so a refresh shows
        // the last good data, or base-only items if none has arrived yet.
        if (response.isSuccess) {
            response.quoteInfoList?.let {
                if (it.isNotEmpty()) {
                    quoteDataFromServer = response.quoteInfoList
                }
            }
        }
        return quoteDataFromServer
    }
}
