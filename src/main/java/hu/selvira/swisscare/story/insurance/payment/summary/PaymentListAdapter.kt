/*
 * Feeds a RecyclerView a flat list of status header rows and payment rows built from payments
 * grouped by status. submitPayments rebuilds the list in three fixed groups (outstanding,
 * completed or overpaid, refunded) and redraws everything. onCreateViewHolder picks the layout by
 * view type and wires each payment holder's callbacks back to the adapter. Expansion is kept per
 * position, flipped by the retry callback and read on every bind, while a payment type choice is
 * mapped back to its Payment and handed to onPaymentClickListener.
 */
package hu.selvira.swisscare.story.insurance.payment.summary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.databinding.AbstractPaymentMethodBinding
import hu.selvira.swisscare.databinding.PaymentInfoBinding
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.model.PaymentStatus
import hu.selvira.swisscare.story.insurance.payment.PaymentOption

class PaymentListAdapter(
    private val resourceHelper: ResourceHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Header rows carry only a status, payment rows only a payment; getItemViewType and
     * onBindViewHolder rely on this sealed set being exhaustive.
     */
    sealed class PaymentListItem {
        class StatusItem(val status: PaymentStatus) : PaymentListItem()
        class PaymentItem(val payment: Payment) : PaymentListItem()
    }

    private val items = arrayListOf<PaymentListItem>()
    /**
     * Keyed by adapter position, not by payment; a missing entry means collapsed.
     */
    private val expandedStates = hashMapOf<Int, Boolean>()
    var onPaymentClickListener: ((Payment, PaymentOption) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is PaymentListItem.StatusItem -> STATUS_TYPE
            is PaymentListItem.PaymentItem -> PAYMENT_TYPE
        }
    }

    /**
     * Example: {PENDING: [p1], REFUNDED: [r1]} yields header(MISSING), p1, header(REFUNDED), r1;
     * the COMPLETED/OVERPAID group has no payments and is skipped.
     */
    fun submitPayments(items: Map<PaymentStatus, List<Payment>>) {
        this.items.clear()
        addGroup(items, arrayOf(PaymentStatus.MISSING, PaymentStatus.PARTIALLY_PAID, PaymentStatus.PENDING))
        addGroup(items, arrayOf(PaymentStatus.COMPLETED, PaymentStatus.OVERPAID))
        addGroup(items, arrayOf(PaymentStatus.REFUNDED))
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val item = items[position]) {
            is PaymentListItem.StatusItem -> {
                // A holder of the wrong class means view types and items disagree, so binding
                // throws instead of showing wrong data.
                val statusHolder = holder as? PaymentHeaderViewHolder
                    ?: throw IllegalStateException("Invalid binding holder for position $position")
                statusHolder.bind(item.status)
            }

            is PaymentListItem.PaymentItem -> {
                val paymentHolder = holder as? PaymentItemViewHolder
                    ?: throw IllegalStateException("Invalid binding holder for position $position")
                paymentHolder.bind(item.payment, expandedStates[position] ?: false)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            STATUS_TYPE -> {
                val binding: PaymentInfoBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.insurance_payment_item_header,
                    parent, false)

                PaymentHeaderViewHolder(binding)
            }
            PAYMENT_TYPE -> {
                // Inflated as ViewDataBinding and cast below, so the layout must generate
                // AbstractPaymentMethodBinding or creation throws ClassCastException.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.insurance_payment_item,
                    parent, false)

                val holder = PaymentItemViewHolder(binding as AbstractPaymentMethodBinding, resourceHelper)
                // Toggles the expanded state of the clicked payment row
                holder.onRetryClick = { position ->
                    expandedStates[position] = !(expandedStates[position] ?: false)
                    notifyItemChanged(position)
                }
                // The position is looked up again at click time with getOrNull, so a position
                // outside the current list, or one now holding a header, is ignored.
                holder.onPaymentTypeSelected = { position, paymentType ->
                    val item = items.getOrNull(position)
                    if (item is PaymentListItem.PaymentItem) {
                        onPaymentClickListener?.invoke(item.payment, paymentType)
                    }
                }
                return holder
            }
            else -> throw IllegalStateException("Not supported payment item")
        }
    }

    // Adds a header for the group's first status, followed by the payments of every status in the group.
    // Groups without any payments are skipped.
    private fun addGroup(map: Map<PaymentStatus, List<Payment>>, statuses: Array<PaymentStatus>) {
        // An empty status array has no header to show, so nothing is added.
        statuses.firstOrNull() ?: return
        if (statuses.all { map[it].isNullOrEmpty() }) return

        // The header uses the group's first status even if only later statuses have payments; for
        // the outstanding group all three statuses share the same label.
        items.add(PaymentListItem.StatusItem(statuses.first()))
        statuses.forEach { status ->
            map[status]?.forEach { payment ->
                items.add(PaymentListItem.PaymentItem(payment))
            }
        }
    }

    companion object {
        private const val STATUS_TYPE = 0
        private const val PAYMENT_TYPE = 1
    }
}
