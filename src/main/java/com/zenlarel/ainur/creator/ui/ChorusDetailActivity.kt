/*
 * Shows one chorus work, reached through the route path, by loading it with the chorusId extra and
 * playing it in an embedded ChorusPlayFragment. onCreate injects chorusId, creates and attaches
 * the fragment, starts observing the view model's chorus data, and then requests the load. Each
 * ChorusData that arrives sets the window title and is passed to the fragment. When chorusId is
 * null, a dialog appears instead, and its left button closes the activity.
 */
package com.zenlarel.ainur.creator.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.creator.databinding.ActivityChorusDetailBinding
import com.zenlarel.ainur.creator.viewModel.ChorusViewModel
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.ui.ChorusPlayFragment
import app.navigation.RouteNavigator
import com.app.base.service.track.CurrentPage
import kotlin.jvm.JvmField

@CurrentPage(currentPage = "chorusDetail")
@Route(path = "/chorus/detail")
class ChorusDetailActivity : BaseVMActivity<ActivityChorusDetailBinding, ChorusViewModel>() {
    /**
     * Filled by RouteNavigator.inject in onCreate, so it is null until then.
     */
    @Autowired
    @JvmField
    var chorusId: String? = null

    var playFragment: ChorusPlayFragment? = null

    /**
     * A null result clears the title and is still passed on to the fragment.
     */
    private fun bindChorus(data: ChorusData?) {
        title = data?.title
        playFragment?.bindData(data, true)
    }

    fun observeChorusData() {
        mViewModel.mChorusData.observe(this) { bindChorus(it) }
    }

    fun loadChorus() {
        val id = chorusId
        if (id == null) {
            // chorusId is null at this point, so the message renders it as the text null.
            showSimpleDialog("未找到ID为：${chorusId}的合唱作品", leftCallback = ChorusNotFoundAction())
            return
        }
        mViewModel.getChorus(id)
    }

    /**
     * The left dialog button runs this callback, which finishes the activity because there is
     * nothing to show.
     */
    private inner class ChorusNotFoundAction : () -> Unit {
        override fun invoke() {
            finish()
        }
    }

    fun initPlayFragment() {
        playFragment = ChorusPlayFragment()
        instantiateFragment(mViewBinding.flContainer, playFragment!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadChorus, which reads chorusId.
        RouteNavigator.inject(this)
        // The fragment exists before observing starts, so bindChorus has a target when data
        // arrives; otherwise the safe call would skip binding.
        initPlayFragment()
        observeChorusData()
        loadChorus()
    }
}
