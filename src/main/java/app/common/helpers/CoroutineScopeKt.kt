package app.common.helpers

import androidx.core.app.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.obnevik.library.log.RLog

/**
 * 协程-activity.lifecycleScope
 * <p>
 * 生命周期敏感, 和当前对象生命周期一致. activity会在onDestroy取消, fragment会在OnDestroyView取消
 * <p>
 * 可以阻塞主线程
 *
 * @param blocked 要执行的方法, 抛出的Exception会被捕获并打印
 * @param onError 可选, 支持传入onError方法回调, 但需要自行处理任务取消, 不要直接throw, 会把上层线程取消的
 */
fun ComponentActivity.launchInActivityScope(blocked: () -> Unit, onError: (() -> Unit)? = null) {
    // blocked is not a suspend function, so it runs whole on the main thread and slow work in it
    // freezes the UI until it returns.
    lifecycleScope.launch(Dispatchers.Main) {
        try {
            blocked()
        } catch (e: Exception) {
            e.printStackTrace()
            RLog.e("Scope.launch error: $e")
            // onError runs inside the catch block, so an exception thrown from it is not caught
            // here and escapes the coroutine.
            onError?.run {
                this()
            }
        }
    }
}

/**
 * 协程-viewModel.viewModelScope
 * <p>
 * 生命周期敏感, 和当前对象生命周期一致. 在onCleared中取消
 * <p>
 * 可以阻塞主线程
 *
 * @param liveData LiveData, 出错时会post null
 * @param blocked 要执行的方法, 抛出的Exception会被捕获并打印
 */
fun <T> ViewModel.launchInViewModelScope(liveData: MutableLiveData<T>, blocked: () -> Unit) {
    viewModelScope.launch(Dispatchers.Main) {
        try {
            blocked()
        } catch (e: Exception) {
            e.printStackTrace()
            // Observers get null as the failure signal, so they must treat null as an error rather
            // than as data.
            liveData.postValue(null)
            RLog.e("Scope.launch error: $e")
        }
    }
}
