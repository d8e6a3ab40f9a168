/*
 * Shows a dialog that lists debug entries built by reflection over every class in mDebugTools.
 * onCreateView inflates the layout and sizes the window to 70% of the display width. onViewCreated
 * creates each tool object, turns its declared methods into DebugFunction rows and hands them to
 * DebugToolsAdapter. Tapping a row invokes its function, dismisses the dialog and reports the
 * click to the Sensors Data SDK.
 */
package com.zenlarel.common.debug.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.common.debug.tools.model.DebugFunction
import com.zenlarel.common.debug.tools.model.DebugToolObj
import com.zenlarel.common.debugtools.R
import com.zenlarel.common.debugtools.databinding.DialogDebugToolsBinding
import com.zenlarel.common.debugtools.databinding.ItemDebugToolBinding
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.ResUtil

class DebugToolDialog : AppCompatDialogFragment() {
    private lateinit var mViewBinding: DialogDebugToolsBinding

    /**
     * Tool classes scanned in onViewCreated; each one needs a public no-argument constructor.
     */
    private val mDebugTools: Array<Class<DebugToolObj>> = arrayOf(
        DebugToolObj::class.java,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialog = dialog
        val content = dialog?.window?.findViewById<ViewGroup>(android.R.id.content)
        // Inflates against the dialog window's content view when there is one, else the container;
        // attachToRoot is false, so the root is returned here.
        mViewBinding = DialogDebugToolsBinding.inflate(inflater, content ?: container, false)
        dialog?.window?.apply {
            // For a display 1080px wide this gives 756px; the height follows the content.
            val width = (DisplayUtil.getDisplayWidthInPx() * 0.7f).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.drawable.shape_debug_bg)
        }
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemDecoration =
            DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ResUtil.getDrawable(R.drawable.shape_divider)!!)
        val functionList = arrayListOf<DebugFunction>()
        // getConstructor() finds only a public no-argument constructor; without one,
        // NoSuchMethodException is thrown while the view is being created.
        mDebugTools.forEach { toolClz ->
            val toolObj = toolClz.getConstructor().newInstance()
            // declaredMethods covers private methods too but not inherited ones, and the JVM gives
            // no fixed order, so the row order is not guaranteed.
            toolObj.javaClass.declaredMethods.forEach {
                if (null == it.getAnnotation(DebugHide::class.java)) {
                    val debug = it.getAnnotation(Debug::class.java)
                    var name: String? = null
                    var desc: String? = ""
                    var enable = false
                    // Methods with @Debug are not called here; they become clickable rows that use
                    // the annotation's name and desc.
                    if (null != debug) {
                        name = debug.name
                        desc = debug.desc
                        enable = true
                    } else {
                        // Any other method is called now with no arguments, so each of these must
                        // take no parameters. A String result becomes a read-only info row; any
                        // other result, Unit included, gives a null name.
                        it.isAccessible = true
                        name = it.invoke(toolObj) as? String
                    }
                    // A null name adds no row.
                    name?.let { str ->
                        functionList.add(DebugFunction(str, desc ?: "", it, enable, toolObj))
                    }
                }
            }
        }
        mViewBinding.run {
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = DebugToolsAdapter(functionList)
        }
    }

    /**
     * Binds each DebugFunction to the item layout through data binding.
     */
    inner class DebugToolsAdapter(private val list: List<DebugFunction>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        lateinit var mViewBinding: ItemDebugToolBinding

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            mViewBinding = ItemDebugToolBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(mViewBinding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val function = list[position]
            // Reads the binding that inflate attached to the item view; if there is none, the row
            // is left unbound.
            val mViewBinding = DataBindingUtil.getBinding<ItemDebugToolBinding>(holder.itemView) ?: return
            mViewBinding.itemData = function
            // Info rows have enable false, so invoke does nothing, but the dialog is still
            // dismissed.
            mViewBinding.root.setOnClickListener {
                function.invoke()
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
