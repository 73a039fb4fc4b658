/*
 * Binds the customers of one insurance to card view holders in a RecyclerView and forwards item
 * clicks to onItemClick. Each setItems call replaces the whole list. If showDetails is set before
 * holders are created, each card fills the list's height and is padded to a fixed shape.
 */
package hu.selvira.swisscare.story.insurance.details.card.model

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.databinding.InsuranceCardBindingBase
import hu.selvira.swisscare.ui.binding.prepareItemOnClick

class CardItemAdapter constructor(
    private val resourceHelper: ResourceHelper,
    private val context: Context
) : RecyclerView.Adapter<CardItemViewHolder>() {

    /**
     * Read only while binding; before setItems the list is empty, so no bind reaches this unset
     * field.
     */
    private lateinit var insurance: Insurance

    private val items: ArrayList<Customer> = ArrayList()

    var onItemClick: ((Customer) -> Unit)? = null

    var showDetails = false

    /**
     * Copies the customers into the adapter's own list, so later structural changes to the
     * caller's list do not show; notifyDataSetChanged then rebinds every visible row.
     */
    fun setItems(customers: List<Customer>, insurance: Insurance) {
        this.items.clear()
        this.items.addAll(customers)
        this.insurance = insurance
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CardItemViewHolder, position: Int) {
        holder.bind(items[position], insurance)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItemViewHolder {

        val binding = DataBindingUtil.inflate<InsuranceCardBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.insurance_detail_card_item,
            parent,
            false
        )

        // Pads each card so its content is 3/4 as wide as it is tall, centred horizontally. For
        // 2400x1080 px at density 3: itemW 800, itemH 360 - 20 = 340, and padding (800 - 255) / 2
        // = 272 dp, set as 816 px.
        if (showDetails) {
            val metrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels.toFloat()
            val height = metrics.heightPixels.toFloat()

            val itemW = width / metrics.density
            // The 20 subtracted here is in dp, while the 20 passed to setPadding below is in
            // pixels.
            val itemH = height / metrics.density - 20

            val padding = ((itemW - itemH * 3 / 4) / 2 * metrics.density).toInt()

            // The inflated root already has layout params because parent was passed to inflate.
            binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            binding.root.setPadding(padding, 20, padding, 20)
        }

        return CardItemViewHolder(binding).also { viewHolder ->
            viewHolder.prepareItemOnClick { _, position ->
                onItemClick?.invoke(items[position])
            }
        }
    }

    override fun getItemCount(): Int = items.count()
}
