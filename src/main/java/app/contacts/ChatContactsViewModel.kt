/*
 * ViewModel that lazily builds a ChatViewModel from its own viewModelScope and errorLiveData.
 */
package app.contacts

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel

class ChatContactsViewModel : BaseViewModel() {

    private val repoLazy = lazy {
        ChatViewModel(
            viewModelScope,
            errorLiveData
        )
    }
}
