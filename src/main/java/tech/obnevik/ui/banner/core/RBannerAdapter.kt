package tech.obnevik.ui.banner.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import tech.obnevik.ui.R

/**
 * Makes the banner's pages. In loop mode the pager gets a very large count and every position maps
 * onto a model by remainder, e.g. with 3 models position 7 shows model 1.
 */
class RBannerAdapter(private val context: Context) : PagerAdapter() {

    private var models: List<RBannerModel> = emptyList()
    private var bindAdapter: IBindAdapter? = null
    private var onBannerClickListener: IBanner.OnBannerClickListener? = null
    private var loop = false

    @LayoutRes
    private var layoutResId = R.layout.r_banner_item_image

    fun setBannerData(@LayoutRes layoutResId: Int, models: List<RBannerModel>) {
        this.layoutResId = layoutResId
        this.models = models
        notifyDataSetChanged()
    }

    fun setBindAdapter(bindAdapter: IBindAdapter?) {
        this.bindAdapter = bindAdapter
    }

    fun setOnBannerClickListener(listener: IBanner.OnBannerClickListener?) {
        onBannerClickListener = listener
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
        notifyDataSetChanged()
    }

    val realCount: Int
        get() = models.size

    fun getRealPosition(position: Int): Int = if (realCount == 0) 0 else position % realCount

    /**
     * Where a looping pager starts: near the middle, on model 0, so it can go both ways.
     */
    fun getFirstItem(): Int {
        if (count != Int.MAX_VALUE) return 0
        val middle = Int.MAX_VALUE / 2
        return middle - middle % realCount
    }

    override fun getCount(): Int = if (loop && realCount > 1) Int.MAX_VALUE else realCount

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val realPosition = getRealPosition(position)
        val view = LayoutInflater.from(context).inflate(layoutResId, container, false)
        val holder = RBannerViewHolder(view)
        val model = models[realPosition]
        // A bind adapter replaces the default binding, which loads the url into an image root.
        bindAdapter?.onBind(holder, model, realPosition) ?: (view as? ImageView)?.let {
            Glide.with(it).load(model.url).into(it)
        }
        view.setOnClickListener { onBannerClickListener?.onBannerClick(holder, model, realPosition) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getItemPosition(any: Any): Int = POSITION_NONE

    class RBannerViewHolder(val rootView: View)
}
