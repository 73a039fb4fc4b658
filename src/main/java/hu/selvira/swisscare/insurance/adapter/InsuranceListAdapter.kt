/*
 * Flattens insurances grouped by status into one RecyclerView list: an optional add row first,
 * then a header for each status present followed by its insurances. updateItems rebuilds items and
 * refreshes the whole list. getItemViewType maps each entry to 0, 1 or 2, and onCreateViewHolder
 * must build the matching holder, or onBindViewHolder throws. Clicks on insurance and add rows
 * come back through onItemClick, which looks the position up in items and calls whichever listener
 * is set.
 */
package hu.selvira.swisscare.insurance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.databinding.ClaimItemBinding
import hu.selvira.swisscare.databinding.ItemTextBinding
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.ui.binding.prepareItemOnClick

open class InsuranceListAdapter(private val resourceHelper: ResourceHelper) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both listeners are optional; while one is null, clicks on that kind of row do nothing.
     */
    private var itemClickListener: ((Insurance) -> Unit)? = null
    private var addClickListener: (() -> Unit)? = null
    /**
     * Flat display list read by every adapter callback; any change to it needs a notify call, as
     * updateItems makes.
     */
    protected val items = ArrayList<ListItem>()

    override fun getItemCount(): Int = items.size

    // View types: 0 status header, 1 insurance, 2 add button
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ListItem.StatusItem -> 0
        is ListItem.InsuranceItem -> 1
        is ListItem.AddItem -> 2
    }

    /**
     * Add rows have nothing to bind. A holder of the wrong class for the entry means view types
     * and holders are out of step, so it throws instead of showing stale content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val listItem = items[position]) {
            is ListItem.StatusItem ->
                (holder as? HeaderViewHolder)?.bind(listItem.status)
                    ?: throw IllegalStateException("Invalid binding holder for position $position")
            is ListItem.InsuranceItem ->
                (holder as? InsuranceViewHolder)?.bind(listItem.insurance)
                    ?: throw IllegalStateException("Invalid binding holder for position $position")
            is ListItem.AddItem -> Unit
        }
    }

    /**
     * viewType comes from getItemViewType, so these numbers must match that mapping. Only
     * insurance and add rows get a click handler here; header rows get none.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val binding: ItemTextBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.insurance_listing_item_header,
                parent,
                false
            )
            HeaderViewHolder(binding)
        }
        1 -> {
            val binding: ClaimItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.insurance_listing_item,
                parent,
                false
            )
            InsuranceViewHolder(binding, resourceHelper).also {
                // The click reports the holder's position, which onItemClick resolves against
                // items when the click happens.
                it.prepareItemOnClick {_, position ->
                    onItemClick(position)
                }
            }
        }
        2 -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.insurance_listing_item_add, parent, false)
            AddViewHolder(view).also { it.prepareItemOnClick { _, position -> onItemClick(position) } }
        }
        else -> {
            throw IllegalStateException("Not supported insurance item")
        }
    }

    /**
     * Open so subclasses can change click handling; a header row, or an unset listener, makes the
     * click do nothing.
     */
    open fun onItemClick(position: Int) {
        val listItem = items[position]
        if (listItem is ListItem.InsuranceItem) {
            itemClickListener?.invoke(listItem.insurance)
        } else if (listItem is ListItem.AddItem) {
            addClickListener?.invoke()
        }
    }

    fun setOnAddClickListener(listener: (() -> Unit)?) {
        this.addClickListener = listener
    }

    fun setOnItemClickListener(listener: ((Insurance) -> Unit)?) {
        this.itemClickListener = listener
    }

    /**
     * Sections are added in a fixed order (INACTIVE, ACTIVE, CANCELLED, SUSPENDED, EXPIRED,
     * DELETED), whatever the map's order. A status missing from the map gets no header, but an
     * empty list still gets a lone header. Example: showAdd true and {ACTIVE: [a, b]} gives
     * AddItem, StatusItem(ACTIVE), a, b.
     */
    fun updateItems(items: Map<InsuranceStatus, List<Insurance>>, showAdd: Boolean = true ) {
        this.items.clear()
        if (showAdd) {
            this.items.add(ListItem.AddItem)
        }
        items[InsuranceStatus.INACTIVE]?.let { inactiveInsurances ->
            this.items.add(ListItem.StatusItem(InsuranceStatus.INACTIVE))
            this.items.addAll(inactiveInsurances.map { ListItem.InsuranceItem(it) })
        }
        items[InsuranceStatus.ACTIVE]?.let { activeInsurances ->
            this.items.add(ListItem.StatusItem(InsuranceStatus.ACTIVE))
            this.items.addAll(activeInsurances.map { ListItem.InsuranceItem(it) })
        }
        items[InsuranceStatus.CANCELLED]?.let { cancelledInsurances ->
            this.items.add(ListItem.StatusItem(InsuranceStatus.CANCELLED))
            this.items.addAll(cancelledInsurances.map { ListItem.InsuranceItem(it) })
        }
        items[InsuranceStatus.SUSPENDED]?.let { suspendedInsurances ->
            this.items.add(ListItem.StatusItem(InsuranceStatus.SUSPENDED))
            this.items.addAll(suspendedInsurances.map { ListItem.InsuranceItem(it) })
        }
        items[InsuranceStatus.EXPIRED]?.let { expiredInsurances ->
            this.items.add(ListItem.StatusItem(InsuranceStatus.EXPIRED))
            this.items.addAll(expiredInsurances.map { ListItem.InsuranceItem(it) })
        }
        items[InsuranceStatus.DELETED]?.let { deletedInsurances ->
            this.items.add(ListItem.StatusItem(InsuranceStatus.DELETED))
            this.items.addAll(deletedInsurances.map { ListItem.InsuranceItem(it) })
        }
        // Refreshes the whole list, since items is rebuilt rather than diffed.
        notifyDataSetChanged()
    }

    /**
     * Entries of the flat list; AddItem is a single object because it carries no data.
     */
    sealed class ListItem {
        class InsuranceItem(val insurance: Insurance) : ListItem()
        class StatusItem(val status: InsuranceStatus) : ListItem()
        object AddItem : ListItem()
    }


    companion object

}
