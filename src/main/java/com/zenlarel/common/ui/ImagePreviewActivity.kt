/*
 * Shows a swipeable, full-screen gallery of images whose paths arrive in the launching intent,
 * starting at a given index. onCreate reads the path list and start position, turns each path into
 * a ViewPagerItem and hands them to a CompoundAdapter on the ViewPager2. A page-change callback
 * keeps the title in sync as the user swipes. Each ViewPagerItem inflates its own page layout and
 * loads its path with Glide when it is bound.
 */
package com.zenlarel.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.zenlarel.common.component.BaseActivity

import tech.obnevik.common.databinding.ActivityImagePreviewBinding
import tech.obnevik.common.databinding.ItemImagePreviewBinding
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

@Route(path = "/common/image/preview")
class ImagePreviewActivity : BaseActivity<ActivityImagePreviewBinding>() {

    /**
     * Null when the intent carries no list; the forEach below is then skipped and the pager stays
     * empty.
     */
    private var imagePathList: ArrayList<String>? = null
    private var position = 0

    private lateinit var listAdapter: CompoundAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.let {
            imagePathList = it.getStringArrayListExtra("imagePathList")
            position = it.getIntExtra("position", 0)
        }

        mViewBinding.viewPager.also { viewPager ->
            val list = mutableListOf<ViewPagerItem>()
            imagePathList?.forEach {
                var path = it
                // 去掉缩略图后缀，加载原图
                if (path.endsWith("!a120")) {
                    // Drops the five-character thumbnail suffix, so "a.jpg!a120" loads as "a.jpg";
                    // paths without the suffix pass through unchanged.
                    path = path.substring(0, path.length - 5)
                }
                list.add(ViewPagerItem(path))
            }
            listAdapter = CompoundAdapter(applicationContext).apply {
                addItems(list, false)
            }
            viewPager.adapter = listAdapter

            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Shows a 1-based counter such as "3/7" when there are several images, and
                        // clears the title for a single image.
                        title = if (imagePathList?.size!! > 1) {
                            "${position + 1}/${imagePathList?.size}"
                        } else {
                            ""
                        }
                    }
                })
            // Jumps without animation; the callback above is already registered, so a jump that
            // changes page also updates the title.
            viewPager.setCurrentItem(position, false)
        }

    }

    @Suppress("INACCESSIBLE_TYPE")
    class ViewPagerItem(private val imagePath: String) :
        CompoundDataItem<String, RViewHolder>(imagePath) {
        override fun onBindData(holder: RViewHolder, position: Int) {
            // Bindings of any other type are left untouched.
            when (val binding = holder.binding) {
                is ItemImagePreviewBinding -> {
                    Glide.with(binding.image)
                        .load(imagePath).into(binding.image)

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = ItemImagePreviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RViewHolder(binding.root, binding)
        }
    }
}
