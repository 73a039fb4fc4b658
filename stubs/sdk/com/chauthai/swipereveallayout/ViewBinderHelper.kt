// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai:swipe-reveal-layout), which is not served: keeps
// each row's open state by id across recycled layouts.
package com.chauthai.swipereveallayout

class ViewBinderHelper {

    private val layouts = HashMap<String, SwipeRevealLayout>()

    private val opened = HashSet<String>()

    fun bind(layout: SwipeRevealLayout, id: String) {
        layouts.entries.find { it.value === layout }?.key?.let { oldId ->
            if (layout.isOpened) opened.add(oldId) else opened.remove(oldId)
            layouts.remove(oldId)
        }
        layouts[id] = layout
        if (id in opened) layout.open(false) else layout.close(false)
    }

    fun closeLayout(id: String) {
        opened.remove(id)
        layouts[id]?.close(true)
    }
}
