/*
 * Builds the two rows of selectable items for the road chart from a lottery type code. createItems
 * makes one PlayItem per label from labelsFor. createVariantItems makes one RoadStateItem per
 * label from labelsForVariant, which also depends on the variant. In both lists only the first
 * item starts with visible set to true, which PlayItem binds as its selected state. RoadViewModel
 * calls both inside its background callable.
 */
package com.briderix.pie.ui.game.chart.road.item

import com.briderix.arch.holder.BindableItem

object PlayItemFactory {

    /**
     * An unknown code still yields one item, because labelsFor then returns a single empty string;
     * every branch returns a non-empty array, so labels[0] cannot fail.
     */
    fun createItems(code: Int): List<BindableItem> {
        val items = arrayListOf<BindableItem>()

        val labels = labelsFor(code)
        items += PlayItem(labels[0]).apply { visible = true }

        for (i in 1 until labels.size) {
            items += PlayItem(labels[i])
        }
        return items
    }

    /**
     * As in createItems, the else branch of labelsForVariant returns one empty label, so the list
     * always has at least one item and its first item is marked visible.
     */
    fun createVariantItems(code: Int, variant: Int): List<BindableItem> {
        val items = arrayListOf<BindableItem>()

        val labels = labelsForVariant(code, variant)
        items += RoadStateItem(labels[0]).apply { visible = true }

        for (i in 1 until labels.size) {
            items += RoadStateItem(labels[i])
        }
        return items
    }

    fun labelsForVariant(code: Int, variant: Int): Array<String> {
        return when(code) {

            2 -> arrayOf("\u7403\u53f7", "\u5927\u5c0f", "\u5355\u53cc")
            1 -> if (variant == 0) arrayOf("\u5927\u5c0f", "\u5355\u53cc", "\u9f99\u864e") else arrayOf("\u7403\u53f7", "\u5927\u5c0f", "\u5355\u53cc")

            4, 15 -> if (variant == 0) arrayOf("\u5927\u5c0f", "\u5355\u53cc") else if (variant == 1 || variant == 2 || variant == 3 || variant == 4 || variant == 5) arrayOf("\u8f66\u53f7", "\u5927\u5c0f", "\u5355\u53cc", "\u9f99\u864e") else arrayOf("\u8f66\u53f7", "\u5927\u5c0f", "\u5355\u53cc")

            31, 3 -> arrayOf("\u5927\u5c0f", "\u5355\u53cc")

            // Variant 0 gives seven labels, and any other variant gives five: the first four and
            // the sixth of those seven.
            16, 20 -> if (variant == 0) arrayOf("\u5927\u5c0f", "\u5355\u53cc", "\u5408\u5355\u5408\u53cc", "\u5c3e\u5927\u5c3e\u5c0f", "\u91ce\u517d\u5bb6\u79bd", "\u6ce2\u8272", "\u751f\u8096") else arrayOf("\u5927\u5c0f", "\u5355\u53cc", "\u5408\u5355\u5408\u53cc", "\u5c3e\u5927\u5c3e\u5c0f", "\u6ce2\u8272")

            7 -> arrayOf("\u5927\u5c0f", "\u5355\u53cc", "\u5408\u5355\u5408\u53cc", "\u5c3e\u5927\u5c3e\u5c0f")

            6 -> arrayOf("\u5927\u5c0f", "\u5355\u53cc")

            18, 5 -> arrayOf("\u5927\u5c0f", "\u5355\u53cc", "\u4e94\u884c")

            19 -> if (variant == 0) arrayOf("\u5927\u5c0f", "\u5355\u53cc", "\u9f99\u864e") else arrayOf("\u7403\u53f7", "\u5927\u5c0f", "\u5355\u53cc")

            9 -> arrayOf("\u7403\u53f7", "\u5927\u5c0f", "\u5355\u53cc")

            34 -> arrayOf("\u5927\u5c0f", "\u5355\u53cc")

            32 -> arrayOf("\u7403\u53f7", "\u5927\u5c0f", "\u5355\u53cc")

            33 -> arrayOf("\u5927\u5c0f", "\u5355\u53cc")

            8 -> if (variant == 0) arrayOf("\u5927\u5c0f", "\u5355\u53cc") else arrayOf("\u7403\u53f7", "\u5927\u5c0f", "\u5355\u53cc")

            else -> arrayOf("")
        }
    }

    /**
     * Returns the play labels for a code, independent of variant; the array length is the number
     * of PlayItems createItems builds. For example, codes 4 and 15 give 11 items, code 34 gives 9,
     * and codes 3, 31, 33, 5 and 18 give 1.
     */
    fun labelsFor(code: Int): Array<String> {
        return when(code) {

            2 -> arrayOf("\u7b2c\u4e00\u7403", "\u7b2c\u4e8c\u7403", "\u7b2c\u4e09\u7403", "\u7b2c\u56db\u7403", "\u7b2c\u4e94\u7403")
            1, 19 -> arrayOf("\u603b\u548c", "\u7b2c\u4e00\u7403", "\u7b2c\u4e8c\u7403", "\u7b2c\u4e09\u7403", "\u7b2c\u56db\u7403", "\u7b2c\u4e94\u7403")
            4, 15 -> arrayOf("\u51a0\u4e9a\u548c", "\u7b2c\u4e00\u540d", "\u7b2c\u4e8c\u540d", "\u7b2c\u4e09\u540d", "\u7b2c\u56db\u540d", "\u7b2c\u4e94\u540d", "\u7b2c\u516d\u540d", "\u7b2c\u4e03\u540d", "\u7b2c\u516b\u540d", "\u7b2c\u4e5d\u540d", "\u7b2c\u5341\u540d")
            3, 31 -> arrayOf("\u548c\u503c")
            33, 5, 18 -> arrayOf("\u603b\u548c")
            16, 20 -> arrayOf("\u7279\u7801", "\u6b63\u7801\u4e00", "\u6b63\u7801\u4e8c", "\u6b63\u7801\u4e09", "\u6b63\u7801\u56db", "\u6b63\u7801\u4e94", "\u6b63\u7801\u516d")
            // Code 8 uses the same six labels as codes 1 and 19.
            8 -> arrayOf("\u603b\u548c", "\u7b2c\u4e00\u7403", "\u7b2c\u4e8c\u7403", "\u7b2c\u4e09\u7403", "\u7b2c\u56db\u7403", "\u7b2c\u4e94\u7403")
            6 -> arrayOf("\u7b2c\u4e00\u7403", "\u7b2c\u4e8c\u7403", "\u7b2c\u4e09\u7403", "\u7b2c\u56db\u7403")
            9 -> arrayOf("\u7b2c\u4e00\u7403", "\u7b2c\u4e8c\u7403", "\u7b2c\u4e09\u7403")
            32 -> arrayOf("\u7b2c\u4e00\u7403", "\u7b2c\u4e8c\u7403", "\u7b2c\u4e09\u7403", "\u7b2c\u56db\u7403", "\u7b2c\u4e94\u7403")
            7 -> arrayOf("\u84dd\u7403", "\u7ea2\u7403\u4e00", "\u7ea2\u7403\u4e8c", "\u7ea2\u7403\u4e09", "\u7ea2\u7403\u56db", "\u7ea2\u7403\u4e94", "\u7ea2\u7403\u516d")
            34 -> arrayOf("\u548c\u503c", "\u7b2c\u4e00\u7403", "\u7b2c\u4e8c\u7403", "\u7b2c\u4e09\u7403", "\u7b2c\u56db\u7403", "\u7b2c\u4e94\u7403", "\u7b2c\u516d\u7403", "\u7b2c\u4e03\u7403", "\u7b2c\u516b\u7403")
            else -> arrayOf("")
        }
    }
}
