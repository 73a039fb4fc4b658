/*
 * Supplies a ViewPager with one card page per customer in items, each page inflated from the card
 * layout and bound together with the shared insurance. instantiateItem returns the holder's root
 * view as the page key, so isViewFromObject compares by identity, and destroyItem removes both
 * that view and the holder whose itemView is that same instance.
 */
package hu.selvira.swisscare.story.insurance.details.card.pager.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.databinding.InsuranceCardBindingBase
import hu.selvira.swisscare.story.insurance.details.card.model.CardItemViewHolder

class CardPagerAdapter(context: Context) : PagerAdapter() {

    private val items = ArrayList<Customer>()
    private val inflater = LayoutInflater.from(context)
    private val holders = ArrayList<CardItemViewHolder>()
    /**
     * Must be assigned before any page is instantiated, because instantiateItem reads it and an
     * unset lateinit property throws.
     */
    private lateinit var insurance: Insurance

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<InsuranceCardBindingBase>(inflater, R.layout.insurance_detail_card_item, container, false)
        val holder = CardItemViewHolder(binding)
        val item = items[position]
        holder.bind(item, insurance)
        holders.add(holder)
        return holder.itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        holders.removeAll { it.itemView === obj }
    }
}
